/*
 * Carries a phone number along the navigation action from the first forgot-password step to the
 * second. getArguments packs the number under "phoneNumber", which
 * ForgotPasswordSecondStepFragmentArgs.fromBundle reads back, and getActionId names the graph
 * action; instances compare by the number alone.
 */
package app.auth.forgot;

import android.os.Bundle;

import com.weltatra.R;

import androidx.navigation.NavDirections;

import app.util.EditTextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ActionForgotPasswordFirstStepToSecondStep
  implements NavDirections
{
  public final String phoneNumber;
  
  public ActionForgotPasswordFirstStepToSecondStep(String paramString)
  {
    // Throws on null, so every instance holds a non-null phoneNumber for getArguments to store.
    Intrinsics.checkNotNullParameter(paramString, "phoneNumber");
    phoneNumber = paramString;
  }
  
  @Override
  public Bundle getArguments()
  {
    Bundle localBundle = new Bundle();
    // This key must match the one ForgotPasswordSecondStepFragmentArgs.fromBundle reads; renaming
    // only one side makes that read report the argument as missing.
    localBundle.putString("phoneNumber", phoneNumber);
    return localBundle;
  }
  
  @Override
  public int getActionId()
  {
    return R.id.action_forgotPasswordFirstStepFragment_to_forgotPasswordSecondStepFragment;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject) {
      if ((paramObject instanceof ActionForgotPasswordFirstStepToSecondStep)) {
        ActionForgotPasswordFirstStepToSecondStep localOther = (ActionForgotPasswordFirstStepToSecondStep)paramObject;
        return Intrinsics.areEqual(phoneNumber, localOther.phoneNumber);
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    String str = phoneNumber;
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
    return EditTextHelper.appendAndBuild(EditTextHelper.newBuilder("ActionForgotPasswordFirstStepFragmentToForgotPasswordSecondStepFragment(phoneNumber="), phoneNumber, ")");
  }
}
