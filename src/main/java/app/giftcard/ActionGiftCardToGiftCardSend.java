/*
 * Navigation action from the gift card screen to the send screen, carrying one flag, isDelivery,
 * which GiftCardSendFragmentArgs reads back from the same Bundle key. The no-argument constructor
 * defaults the flag to false, matching the default fromBundle uses when the key is absent.
 */
package app.giftcard;

import android.os.Bundle;

import com.weltatra.R;

import androidx.navigation.NavDirections;

import app.util.EditTextHelper;

public final class ActionGiftCardToGiftCardSend
  implements NavDirections
{
  public final boolean isDelivery;
  
  public ActionGiftCardToGiftCardSend()
  {
    this(false);
  }
  
  public ActionGiftCardToGiftCardSend(boolean paramBoolean)
  {
    isDelivery = paramBoolean;
  }
  
  @Override
  public Bundle getArguments()
  {
    Bundle localBundle = new Bundle();
    // Stored as a boolean, so the receiving side must read it with getBoolean under the identical
    // key.
    localBundle.putBoolean("isDelivery", isDelivery);
    return localBundle;
  }
  
  @Override
  public int getActionId()
  {
    return R.id.action_giftCardFragment_to_giftCardSendFragment;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject) {
      if ((paramObject instanceof ActionGiftCardToGiftCardSend)) {
        ActionGiftCardToGiftCardSend localOther = (ActionGiftCardToGiftCardSend)paramObject;
        return isDelivery == localOther.isDelivery;
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Maps true to 1 and false to 0, and the following check keeps any nonzero value at 1, so the
    // two states hash differently.
    int i = isDelivery ? 1 : 0;
    int j = i;
    if (i != 0) {
      j = 1;
    }
    return j;
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = EditTextHelper.newBuilder("ActionGiftCardFragmentToGiftCardSendFragment(isDelivery=");
    localStringBuilder.append(isDelivery);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
