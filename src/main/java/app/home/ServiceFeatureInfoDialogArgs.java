/*
 * Rebuilds the service feature info dialog's required argument, a ServiceFeature stored under
 * "data", from a navigation Bundle. fromBundle checks that the key is present, then that
 * ServiceFeature is Parcelable or Serializable, then that the value is non-null, throwing
 * IllegalArgumentException or UnsupportedOperationException on failure. The constructor repeats
 * the null check, so no instance holds a null feature, and equality and hashing delegate to
 * ServiceFeature.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import com.weltatra.net.model.features.home.ServiceFeature;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import app.util.EditTextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFeatureInfoDialogArgs
  implements NavArgs
{
  public final ServiceFeature data;
  
  public ServiceFeatureInfoDialogArgs(ServiceFeature paramServiceFeature)
  {
    Intrinsics.checkNotNullParameter(paramServiceFeature, "data");
    data = paramServiceFeature;
  }
  
  public static final ServiceFeatureInfoDialogArgs fromBundle(Bundle paramBundle)
  {
    if (EditTextHelper.checkBundleHasKey(paramBundle, "bundle", ServiceFeatureInfoDialogArgs.class, "data"))
    {
      // This depends only on the ServiceFeature class, so within one build it either always passes
      // or always throws.
      if ((Parcelable.class.isAssignableFrom(ServiceFeature.class)) || (Serializable.class.isAssignableFrom(ServiceFeature.class)))
      {
        // The cast throws ClassCastException if another type was stored under "data".
        ServiceFeature localServiceFeature = (ServiceFeature)paramBundle.get("data");
        if (localServiceFeature != null) {
          return new ServiceFeatureInfoDialogArgs(localServiceFeature);
        }
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      throw new UnsupportedOperationException(EditTextHelper.appendClassName(ServiceFeature.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
    }
    throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject)
    {
      if ((paramObject instanceof ServiceFeatureInfoDialogArgs))
      {
        ServiceFeatureInfoDialogArgs localOther = (ServiceFeatureInfoDialogArgs)paramObject;
        return Intrinsics.areEqual(data, localOther.data);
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
    Object localObject = data;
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
    // The data part of the text comes from ServiceFeature's own toString.
    StringBuilder localStringBuilder = EditTextHelper.newBuilder("ServiceFeatureInfoDialogArgs(data=");
    localStringBuilder.append(data);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
