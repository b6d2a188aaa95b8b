/*
 * Holds the send screen's isDelivery flag, which fromBundle rebuilds from a navigation Bundle. The
 * argument is optional: when the key is absent the flag becomes false and no exception is thrown.
 */
package app.giftcard;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.EditTextHelper;

public final class GiftCardSendFragmentArgs
  implements NavArgs
{
  public final boolean isDelivery;
  
  public GiftCardSendFragmentArgs()
  {
    this(false);
  }
  
  public GiftCardSendFragmentArgs(boolean paramBoolean)
  {
    isDelivery = paramBoolean;
  }
  
  public static final GiftCardSendFragmentArgs fromBundle(Bundle paramBundle)
  {
    boolean bool;
    // A missing key falls back to false, the same value the no-argument constructor uses; for
    // example, an empty Bundle gives isDelivery=false.
    if (EditTextHelper.checkBundleHasKey(paramBundle, "bundle", GiftCardSendFragmentArgs.class, "isDelivery")) {
      bool = paramBundle.getBoolean("isDelivery");
    } else {
      bool = false;
    }
    return new GiftCardSendFragmentArgs(bool);
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject) {
      if ((paramObject instanceof GiftCardSendFragmentArgs)) {
        GiftCardSendFragmentArgs localOther = (GiftCardSendFragmentArgs)paramObject;
        return isDelivery == localOther.isDelivery;
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // hashCode is 1 for true and 0 for false, consistent with equals comparing the flag directly.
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
    StringBuilder localStringBuilder = EditTextHelper.newBuilder("GiftCardSendFragmentArgs(isDelivery=");
    localStringBuilder.append(isDelivery);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
