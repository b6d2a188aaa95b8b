/*
 * Navigation action from the home screen to the map web view screen, carrying a storeId under the
 * "storeId" argument key. getActionId returns the graph action id, and two instances are equal
 * when their storeIds are equal or both null.
 */
package app.home;

import android.os.Bundle;

import com.weltatra.R;

import androidx.navigation.NavDirections;

import app.util.EditTextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ActionHomeToMapWebViewFragment
  implements NavDirections
{
  public final String storeId;
  
  public ActionHomeToMapWebViewFragment(String paramString)
  {
    // storeId is not checked, so a null value passes straight into getArguments.
    storeId = paramString;
  }
  
  @Override
  public Bundle getArguments()
  {
    Bundle localBundle = new Bundle();
    localBundle.putString("storeId", storeId);
    return localBundle;
  }
  
  @Override
  public int getActionId()
  {
    return R.id.action_homeFragment_to_mapWebViewFragment;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject) {
      if ((paramObject instanceof ActionHomeToMapWebViewFragment)) {
        ActionHomeToMapWebViewFragment localOther = (ActionHomeToMapWebViewFragment)paramObject;
        return Intrinsics.areEqual(storeId, localOther.storeId);
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Null hashes to 0 and any other value to the string's hash, which keeps equal actions at
    // equal hashes.
    String str = storeId;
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
    return EditTextHelper.appendAndBuild(EditTextHelper.newBuilder("ActionHomeFragmentToMapWebViewFragment(storeId="), storeId, ")");
  }
}
