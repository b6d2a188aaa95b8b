/*
 * Click handler that opens a banner's image in a full-screen image viewer activity. On each click
 * it builds one image address from the API base, a banner image path and the model's first image
 * id. It passes that address as a one-item list and starts the viewer at position 0 from the
 * owning fragment.
 */
package app.home;

import static com.weltatra.di.ApiDefinitionsKt.apiUrl;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.EditTextHelper;

import com.weltatra.base.photoviewer.ImageViewerActivity;
import com.weltatra.net.model.features.home.HomeBannerDetailsModel;

import java.util.List;

public final class BannerImageClickListener
  implements View.OnClickListener
{
  public final HomeBannerDetailsModel model;
  public final Fragment owner;
  
  public BannerImageClickListener(Fragment paramFragment, HomeBannerDetailsModel paramHomeBannerDetailsModel)
  {
    owner = paramFragment;
    model = paramHomeBannerDetailsModel;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Fragment localFragment = owner;
    Intent localIntent = new Intent(owner.requireContext(), ImageViewerActivity.class);
    String[] arrayOfString = new String[1];
    HomeBannerDetailsModel localModel = model;
    List<String> imageIds;
    String imageId;
    // Only the first image of the banner is opened in the viewer
    if ((localModel != null) && ((imageIds = localModel.getImageIds()) != null) && !imageIds.isEmpty()) {
      // An empty image list is handled like a missing one below.
      imageId = imageIds.get(0);
    } else {
      imageId = null;
    }
    // With a null model or no image ids, imageId is null but is still passed to concat, and the
    // viewer is started all the same.
    arrayOfString[0] = EditTextHelper.concat(apiUrl("https://mobileapi.shopcenter.example/api/") + "Images/BannerImage/", imageId);
    localIntent.putStringArrayListExtra("extra_images", kotlin.collections.CollectionsKt.arrayListOf(arrayOfString));
    // Position 0 points at the single entry in the list built above.
    localIntent.putExtra("extra_current_image_position", 0);
    localFragment.startActivity(localIntent);
  }
}
