/*
 * Rebuilds the banner screen's argument, a bannerId, from a navigation Bundle;
 * ActionHomeToBannerFragment writes it under the same key. The key is required, but its value may
 * be null.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.EditTextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class BannerFragmentArgs
  implements NavArgs
{
  public final String bannerId;
  
  public BannerFragmentArgs(String paramString)
  {
    bannerId = paramString;
  }
  
  public static final BannerFragmentArgs fromBundle(Bundle paramBundle)
  {
    // Only the key's presence is tested; a Bundle without "bannerId" throws
    // IllegalArgumentException.
    if (EditTextHelper.checkBundleHasKey(paramBundle, "bundle", BannerFragmentArgs.class, "bannerId"))
    {
      // No null check follows, so a key mapped to null gives an instance with a null bannerId,
      // whereas ForgotPasswordSecondStepFragmentArgs throws in that case.
      String str = paramBundle.getString("bannerId");
      return new BannerFragmentArgs(str);
    }
    throw new IllegalArgumentException("Required argument \"bannerId\" is missing and does not have an android:defaultValue");
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject) {
      if ((paramObject instanceof BannerFragmentArgs)) {
        BannerFragmentArgs localOther = (BannerFragmentArgs)paramObject;
        return Intrinsics.areEqual(bannerId, localOther.bannerId);
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    String str = bannerId;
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
    return EditTextHelper.appendAndBuild(EditTextHelper.newBuilder("BannerFragmentArgs(bannerId="), bannerId, ")");
  }
}
