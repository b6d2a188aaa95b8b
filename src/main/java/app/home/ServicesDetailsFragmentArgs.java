/*
 * Rebuilds the services details screen's optional argument, a HomeBannerDetailsModel under
 * "model", from a navigation Bundle. The model may be null: the no-argument constructor and a
 * Bundle without the key both leave it null, so readers get null in those cases. Equality and
 * hashing delegate to the model and treat null as an ordinary value.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import com.weltatra.net.model.features.home.HomeBannerDetailsModel;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import app.util.EditTextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ServicesDetailsFragmentArgs
  implements NavArgs
{
  public final HomeBannerDetailsModel model;
  
  public ServicesDetailsFragmentArgs()
  {
    this(null);
  }
  
  public ServicesDetailsFragmentArgs(HomeBannerDetailsModel paramHomeBannerDetailsModel)
  {
    model = paramHomeBannerDetailsModel;
  }
  
  public static final ServicesDetailsFragmentArgs fromBundle(Bundle paramBundle)
  {
    boolean bool = EditTextHelper.checkBundleHasKey(paramBundle, "bundle", ServicesDetailsFragmentArgs.class, "model");
    // Starting at null means a missing key yields an instance without a model instead of an
    // exception.
    HomeBannerDetailsModel localHomeBannerDetailsModel = null;
    if (bool)
    {
      // The serialization check runs only when the key is present; an unsupported model type then
      // throws UnsupportedOperationException, while a missing key never reaches it.
      if ((Parcelable.class.isAssignableFrom(HomeBannerDetailsModel.class)) || (Serializable.class.isAssignableFrom(HomeBannerDetailsModel.class))) {
        localHomeBannerDetailsModel = (HomeBannerDetailsModel)paramBundle.get("model");
      } else {
        throw new UnsupportedOperationException(EditTextHelper.appendClassName(HomeBannerDetailsModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return new ServicesDetailsFragmentArgs(localHomeBannerDetailsModel);
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject)
    {
      if ((paramObject instanceof ServicesDetailsFragmentArgs))
      {
        ServicesDetailsFragmentArgs localOther = (ServicesDetailsFragmentArgs)paramObject;
        return Intrinsics.areEqual(model, localOther.model);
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
    Object localObject = model;
    int i;
    // A null model hashes to 0, matching equals, which treats two null models as equal.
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
    StringBuilder localStringBuilder = EditTextHelper.newBuilder("ServicesDetailsFragmentArgs(model=");
    localStringBuilder.append(model);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
