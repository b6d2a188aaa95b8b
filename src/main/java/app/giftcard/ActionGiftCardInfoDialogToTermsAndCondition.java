/*
 * Describes the navigation action from the gift card info dialog to the terms and conditions
 * screen, carrying one url string. getArguments places it under "url" and getActionId names the
 * graph action; equality and hashing use the url only.
 */
package app.giftcard;

import android.os.Bundle;

import com.weltatra.R;

import androidx.navigation.NavDirections;

import app.util.EditTextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ActionGiftCardInfoDialogToTermsAndCondition
  implements NavDirections
{
  public final String url;
  
  public ActionGiftCardInfoDialogToTermsAndCondition(String paramString)
  {
    // There is no null check here, unlike the forgot-password actions, so url may be null and is
    // then stored under "url" with a null value.
    url = paramString;
  }
  
  @Override
  public Bundle getArguments()
  {
    Bundle localBundle = new Bundle();
    localBundle.putString("url", url);
    return localBundle;
  }
  
  @Override
  public int getActionId()
  {
    return R.id.action_giftCardInfoDialog_to_termsAndConditionFragment;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject) {
      if ((paramObject instanceof ActionGiftCardInfoDialogToTermsAndCondition)) {
        ActionGiftCardInfoDialogToTermsAndCondition localOther = (ActionGiftCardInfoDialogToTermsAndCondition)paramObject;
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
    // A null url hashes to 0, matching equals, which treats two null urls as equal.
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
    return EditTextHelper.appendAndBuild(EditTextHelper.newBuilder("ActionGiftCardInfoDialogToTermsAndConditionFragment(url="), url, ")");
  }
}
