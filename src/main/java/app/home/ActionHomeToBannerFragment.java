/*
 * Navigation action from the home screen to the banner screen, passing a bannerId that
 * BannerFragmentArgs.fromBundle reads back under the same "bannerId" key. Equality and hashing are
 * based on bannerId alone.
 */
package app.home;

import android.os.Bundle;

import com.weltatra.R;

import androidx.navigation.NavDirections;

import app.util.EditTextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ActionHomeToBannerFragment
  implements NavDirections
{
  public final String bannerId;
  
  public ActionHomeToBannerFragment(String paramString)
  {
    // Null is accepted here, and BannerFragmentArgs.fromBundle accepts it as well, since it only
    // requires the key to exist.
    bannerId = paramString;
  }
  
  @Override
  public Bundle getArguments()
  {
    Bundle localBundle = new Bundle();
    // putString records the key even when the value is null, so the key is present for the
    // receiving side's key check.
    localBundle.putString("bannerId", bannerId);
    return localBundle;
  }
  
  @Override
  public int getActionId()
  {
    return R.id.action_homeFragment_to_bannerFragment;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject) {
      if ((paramObject instanceof ActionHomeToBannerFragment)) {
        ActionHomeToBannerFragment localOther = (ActionHomeToBannerFragment)paramObject;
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
    return EditTextHelper.appendAndBuild(EditTextHelper.newBuilder("ActionHomeFragmentToBannerFragment(bannerId="), bannerId, ")");
  }
}
