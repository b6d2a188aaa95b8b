/*
 * Rebuilds the third forgot-password step's arguments, a single sign-in response object, from a
 * navigation Bundle. fromBundle checks in a fixed order: the key must be present, the model type
 * must be Parcelable or Serializable, and the stored value must be non-null, with each failure
 * throwing its own exception. The constructor also rejects null, so every instance holds a model,
 * and equals, hashCode and toString all defer to that model.
 */
package app.auth.forgot;

import android.os.Bundle;
import android.os.Parcelable;

import com.weltatra.net.model.features.authentication.SignInResponseModel;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import app.util.EditTextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordThirdStepFragmentArgs
  implements NavArgs
{
  public final SignInResponseModel signInResponseModel;
  
  public ForgotPasswordThirdStepFragmentArgs(SignInResponseModel paramSignInResponseModel)
  {
    Intrinsics.checkNotNullParameter(paramSignInResponseModel, "signInResponseModel");
    signInResponseModel = paramSignInResponseModel;
  }
  
  public static final ForgotPasswordThirdStepFragmentArgs fromBundle(Bundle paramBundle)
  {
    if (EditTextHelper.checkBundleHasKey(paramBundle, "bundle", ForgotPasswordThirdStepFragmentArgs.class, "signInResponseModel"))
    {
      // The test looks only at the SignInResponseModel class, not at the stored value, so its
      // outcome is the same on every call; it throws before anything is read.
      if ((!Parcelable.class.isAssignableFrom(SignInResponseModel.class)) && (!Serializable.class.isAssignableFrom(SignInResponseModel.class))) {
        throw new UnsupportedOperationException(EditTextHelper.appendClassName(SignInResponseModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // Bundle.get returns an untyped value, and the cast throws ClassCastException if something
      // other than a SignInResponseModel was stored under this key.
      SignInResponseModel localSignInResponseModel = (SignInResponseModel)paramBundle.get("signInResponseModel");
      if (localSignInResponseModel != null) {
        return new ForgotPasswordThirdStepFragmentArgs(localSignInResponseModel);
      }
      throw new IllegalArgumentException("Argument \"signInResponseModel\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"signInResponseModel\" is missing and does not have an android:defaultValue");
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject)
    {
      if ((paramObject instanceof ForgotPasswordThirdStepFragmentArgs))
      {
        ForgotPasswordThirdStepFragmentArgs localOther = (ForgotPasswordThirdStepFragmentArgs)paramObject;
        return Intrinsics.areEqual(signInResponseModel, localOther.signInResponseModel);
      }
      else
      {
        return false;
      }
    }
    else {
      return true;
    }
  }
  
  @Override
  public int hashCode()
  {
    // Equal models give equal hashes, because equals and hashCode both use only
    // signInResponseModel.
    Object localObject = signInResponseModel;
    int i;
    if (localObject != null) {
      i = localObject.hashCode();
    } else {
      i = 0;
    }
    return i;
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = EditTextHelper.newBuilder("ForgotPasswordThirdStepFragmentArgs(signInResponseModel=");
    localStringBuilder.append(signInResponseModel);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
