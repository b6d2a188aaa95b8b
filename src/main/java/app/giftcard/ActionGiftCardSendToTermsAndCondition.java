/*
 * Navigation action from the gift card send screen to the terms and conditions screen, passing a
 * url under the "url" argument key. Two instances are equal when their urls match, null included,
 * and hashCode agrees by hashing the url or returning 0 for null.
 */
package app.giftcard;

import android.os.Bundle;

import com.weltatra.R;

import androidx.navigation.NavDirections;

import app.util.EditTextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ActionGiftCardSendToTermsAndCondition
  implements NavDirections
{
  public final String url;
  
  public ActionGiftCardSendToTermsAndCondition(String paramString)
  {
    // Accepts any value, null included; getArguments then writes that null under "url".
    url = paramString;
  }
  
  @Override
  public Bundle getArguments()
  {
    Bundle localBundle = new Bundle();
    // The receiving screen has to read this same "url" key for the value to arrive.
    localBundle.putString("url", url);
    return localBundle;
  }
  
  @Override
  public int getActionId()
  {
    return R.id.action_giftCardSendFragment_to_termsAndConditionFragment;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject) {
      if ((paramObject instanceof ActionGiftCardSendToTermsAndCondition)) {
        ActionGiftCardSendToTermsAndCondition localOther = (ActionGiftCardSendToTermsAndCondition)paramObject;
        return Intrinsics.areEqual(url, localOther.url);
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    String str = url;
    int i;
    if (str != null) {
      i = str.hashCode();
    } else {
      i = 0;
    }
    return i;
  }
  
  @Override
  public String toString()
  {
    return EditTextHelper.appendAndBuild(EditTextHelper.newBuilder("ActionGiftCardSendFragmentToTermsAndConditionFragment(url="), url, ")");
  }
}
