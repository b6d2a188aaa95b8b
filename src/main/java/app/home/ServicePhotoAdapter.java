/*
 * Feeds a slider with one page per home banner detail item, each showing the item's first banner
 * image and its localized name. The item list may be null, in which case the slider is empty. A
 * tap builds one first-image URL for every item and hands that list, together with the tapped
 * holder's position, to the onItemClick function given to the constructor, so URL index i matches
 * adapter position i.
 */
package app.home;

import static com.weltatra.di.ApiDefinitionsKt.apiUrl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.R;
import com.weltatra.net.model.features.LocalizedString;
import com.weltatra.net.model.features.home.HomeBannerDetailsModel;

import ui.slider.SliderAdapter;
import app.common2.GlideRequestManager;
import app.util.EditTextHelper;
import app.util.CoroutineUtils;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServicePhotoAdapter extends SliderAdapter {
    public final Context context;
    /**
     * May be null; getItemCount, onBindViewHolder and the click listener each check for that
     * before reading it.
     */
    public final List<HomeBannerDetailsModel> items;
    /**
     * Receives the list of image URLs for all items and the position of the tapped holder.
     */
    public final Function2<ArrayList<String>, Integer, Unit> onItemClick;

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleView;

        /**
         * One instance is created per holder in the holder constructor. It reads the adapter's
         * items when the click happens, so the URLs reflect the list contents at that moment
         * rather than at bind time.
         */
        final class ClickListener implements View.OnClickListener {
            private final PhotoViewHolder holder;

            ClickListener(PhotoViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onClick(View v) {
                // Passes the first image of every item, plus the clicked position
                ArrayList<String> images = new ArrayList<>();
                List<HomeBannerDetailsModel> items = ServicePhotoAdapter.this.items;
                if (items != null) {
                    // Each item contributes exactly one URL, keeping list indices aligned with
                    // adapter positions. An item with no or an empty image id list adds a URL
                    // ending in "null".
                    for (HomeBannerDetailsModel item : items) {
                        List<String> imageIds = item.getImageIds();
                        images.add(apiUrl("https://api.shop.example/api/") + "Images/BannerImage/" + (imageIds != null ? kotlin.collections.CollectionsKt.firstOrNull(imageIds) : null));
                    }
                }
                // The position comes from getAdapterPosition at click time; for a holder with no
                // current position this is RecyclerView.NO_POSITION, which is -1.
                ServicePhotoAdapter.this.onItemClick.invoke(images, Integer.valueOf(holder.getAdapterPosition()));
            }
        }

        /**
         * Finds the image and title views once per holder and registers the click listener on the
         * whole row.
         */
        public PhotoViewHolder(View view) {
            super(view);
            View v = view.findViewById(R.id.photoImageView);
            this.imageView = (ImageView) v;
            View v2 = this.itemView.findViewById(R.id.titleTextView);
            this.titleView = (TextView) v2;
            this.itemView.setOnClickListener(new ClickListener(this));
        }
    }

    @Override
    public int getItemCount() {
        List<HomeBannerDetailsModel> items = this.items;
        // A null list reports 0, so RecyclerView never asks to bind a holder.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the row's layout params are resolved against it.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_service_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        GlideRequestManager glide = CoroutineUtils.glideWith(this.context);
        String title = null;
        // The base image path and the first image id are passed separately to EditTextHelper.load
        // together with the Glide request manager, and the returned request is loaded into the
        // holder's image view.
        String baseUrl = apiUrl("https://api.shop.example/api/") + "Images/BannerImage/";
        String imageId = null;
        if (this.items != null) {
            // A null item or a null or empty id list leaves the id null, and the loader is still
            // called with the base URL.
            HomeBannerDetailsModel item = this.items.get(position);
            if (item != null) {
                List<String> imageIds = item.getImageIds();
                if (imageIds != null) {
                    imageId = kotlin.collections.CollectionsKt.firstOrNull(imageIds);
                }
            }
        }
        EditTextHelper.load(baseUrl, imageId, glide).into(holder.imageView);
        TextView textView = holder.titleView;
        // The item is looked up again for the title; a null item or null name leaves the title
        // null, and setText(null) shows empty text.
        if (this.items != null) {
            HomeBannerDetailsModel item2 = this.items.get(position);
            if (item2 != null) {
                LocalizedString name = item2.getName();
                if (name != null) {
                    title = name.getValue();
                }
            }
        }
        textView.setText(title);
    }

    /**
     * The double cast drops the wildcard bounds, so the field can be invoked directly with an
     * ArrayList of strings and an Integer.
     */
    public ServicePhotoAdapter(Context context, List<HomeBannerDetailsModel> items, Function2<? super ArrayList<String>, ? super Integer, Unit> onItemClick) {
        this.context = context;
        this.items = items;
        this.onItemClick = (Function2<ArrayList<String>, Integer, Unit>) (Function2) onItemClick;
    }
}
