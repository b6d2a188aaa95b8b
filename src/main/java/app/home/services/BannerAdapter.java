/*
 * Feeds a slider with one page per banner, showing its localized title and the image for its first
 * image id under the banner image path of the API base URL. The banner list must be non-null,
 * because getItemCount and onBindViewHolder read it without a check. A tap passes the tapped
 * banner object itself to onItemClick.
 */
package app.home.services;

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
import com.weltatra.net.model.features.home.BannerModel;

import ui.slider.SliderAdapter;
import app.common2.GlideRequestManager;
import app.util.EditTextHelper;
import app.util.CoroutineUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerAdapter extends SliderAdapter {
    public final List<BannerModel> banners;
    public final Context context;
    /**
     * Called with the banner found at the tapped holder's current position.
     */
    public final Function1<BannerModel, Unit> onItemClick;

    /**
     * Serves as its own click listener, registered on the whole row in the constructor, so no
     * separate listener object is created.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public final TextView titleView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            View v = itemView.findViewById(R.id.imageView);
            this.imageView = (ImageView) v;
            View v2 = itemView.findViewById(R.id.titleTextView);
            this.titleView = (TextView) v2;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The banner is looked up by position at click time; a click without a position is
            // ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            BannerAdapter.this.onItemClick.invoke(BannerAdapter.this.banners.get(getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return this.banners.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        // RecyclerView supplies a position from 0 to getItemCount() - 1, so the lookup stays
        // within the list.
        BannerModel banner = this.banners.get(position);
        TextView textView = holder.titleView;
        LocalizedString title = banner.getTitle();
        String imageId = null;
        // A missing title sets null text, which the TextView shows as empty.
        textView.setText(title != null ? title.getValue() : null);
        GlideRequestManager glide = CoroutineUtils.glideWith(this.context);
        // A null or empty id list leaves imageId null; the load call below still runs with the
        // base path.
        List<String> imageIds = banner.getImageIds();
        if (imageIds != null) {
            imageId = kotlin.collections.CollectionsKt.firstOrNull(imageIds);
        }
        EditTextHelper.load(apiUrl("https://api.shop.example/api/") + "Images/BannerImage/", imageId, glide).into(holder.imageView);
    }

    public BannerAdapter(List<BannerModel> list, Context context, Function1<? super BannerModel, Unit> onItemClick) {
        this.banners = list;
        this.context = context;
        // The cast only drops the wildcard bound on the callback's parameter type.
        this.onItemClick = (Function1<BannerModel, Unit>) onItemClick;
    }
}
