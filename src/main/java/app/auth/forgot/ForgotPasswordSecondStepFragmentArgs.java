/*
 * Rebuilds the second forgot-password step's arguments from a navigation Bundle and holds the
 * phone number the first step sent under "phoneNumber". fromBundle requires the key to be present
 * and its value to be non-null, throwing IllegalArgumentException otherwise, and the constructor
 * repeats the null check, so an instance always carries a number. Equality and hashing follow the
 * number alone.
 */
package app.auth.forgot;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.EditTextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordSecondStepFragmentArgs
  implements NavArgs
{
  public final String phoneNumber;
  
  public ForgotPasswordSecondStepFragmentArgs(String paramString)
  {
    Intrinsics.checkNotNullParameter(paramString, "phoneNumber");
    phoneNumber = paramString;
  }
  
  public static final ForgotPasswordSecondStepFragmentArgs fromBundle(Bundle paramBundle)
  {
    // The key check comes first, so a Bundle without "phoneNumber" falls through to the "missing"
    // exception instead of being read as null.
    if (EditTextHelper.checkBundleHasKey(paramBundle, "bundle", ForgotPasswordSecondStepFragmentArgs.class, "phoneNumber"))
    {
      String str = paramBundle.getString("phoneNumber");
      // A key that is present but mapped to null is a separate failure with its own message.
      if (str != null) {
        return new ForgotPasswordSecondStepFragmentArgs(str);
      }
      throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject) {
      if ((paramObject instanceof ForgotPasswordSecondStepFragmentArgs)) {
        ForgotPasswordSecondStepFragmentArgs localOther = (ForgotPasswordSecondStepFragmentArgs)paramObject;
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
    return EditTextHelper.appendAndBuild(EditTextHelper.newBuilder("ForgotPasswordSecondStepFragmentArgs(phoneNumber="), phoneNumber, ")");
  }
}
