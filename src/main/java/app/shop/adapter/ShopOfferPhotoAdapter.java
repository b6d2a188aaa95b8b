/*
 * Shows offer photos, one image per entry of photos, and reports taps with the whole list as full
 * URLs. Each entry is appended to the backend's ShopOfferImage path, both when loading a thumbnail
 * and when building the tap payload. The adapter reads photos on each bind and each click.
 */
package app.shop.adapter;

import static com.weltatra.di.ApiDefinitionsKt.apiUrl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.common2.GlideRequestManager;
import app.util.EditTextHelper;
import app.util.CoroutineUtils;

import com.weltatra.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShopOfferPhotoAdapter extends RecyclerView.Adapter<ShopOfferPhotoAdapter.PhotoViewHolder> {
    public final Context context;
    public final Function2<ArrayList<String>, Integer, Unit> onPhotoClick;
    /**
     * Held as passed in; its size sets the item count.
     */
    public final List<String> photos;

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView photoImageView;

        public PhotoViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.photoImageView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.photoImageView)");
            this.photoImageView = (ImageView) findViewById;
            // Passes the full URLs of all photos and the clicked position.
            itemView.setOnClickListener(clickedView -> {
                // The URL list is built fresh on each tap from the current photos. Example: photos
                // ["a", "b"] and a tap on the second item pass [base + "Images/ShopOfferImage/a",
                // base + "Images/ShopOfferImage/b"] and 1.
                ArrayList arrayList = new ArrayList();
                Iterator it = ShopOfferPhotoAdapter.this.photos.iterator();
                while (it.hasNext()) {
                    arrayList.add(apiUrl("https://backend.example/api/") + "Images/ShopOfferImage/" + ((String) it.next()));
                }
                ShopOfferPhotoAdapter.this.onPhotoClick.invoke(arrayList, Integer.valueOf(getAdapterPosition()));
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.photos.size();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_shop_offer_photo, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new PhotoViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder photoViewHolder, int i) {
        Intrinsics.checkNotNullParameter(photoViewHolder, "holder");
        GlideRequestManager glideRequestManager = CoroutineUtils.glideWith(this.context);
        // Loads through EditTextHelper.load with the base path and the raw entry passed
        // separately, unlike the click payload, which joins them itself.
        EditTextHelper.load(apiUrl("https://backend.example/api/") + "Images/ShopOfferImage/", (String) this.photos.get(i), glideRequestManager).into(photoViewHolder.photoImageView);
    }

    public ShopOfferPhotoAdapter(Context context, List<String> list, Function2<? super ArrayList<String>, ? super Integer, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "photos");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.context = context;
        this.photos = list;
        // Narrows the wildcard callback type; the stored object is the one passed in.
        this.onPhotoClick = (Function2<ArrayList<String>, Integer, Unit>) (Function2) onItemClick;
    }
}
