/*
 * Shows a list of movies as image cards in a RecyclerView and reports a tap on a card through the
 * onItemClick callback with that card's movie. Each card's poster is loaded by Glide from a URL
 * built from the movie id, keyed with the stored image cache version so a version change forces
 * fresh images.
 */
package app.cylerix.seats;

import static com.weltatra.di.ApiDefinitionsKt.apiUrl;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.signature.ObjectKey;
import com.weltatra.R;
import com.weltatra.net.model.features.cylerix.MovieModel;

import app.common2.GlideRequestBuilder;
import app.common2.Prefs;
import app.util.CoroutineUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MovieCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Kept as passed in; getItemCount and clicks read its current contents, so changes to it must
     * be followed by a notify call on the adapter.
     */
    public final List<MovieModel> items;
    public final Function1<MovieModel, Unit> onItemClick;

    public MovieCardAdapter(List<MovieModel> list, Context context2, Function1<? super MovieModel, Unit> oneArgFunction) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(oneArgFunction, "onItemClick");
        this.items = list;
        this.context = context2;
        this.onItemClick = (Function1<MovieModel, Unit>) oneArgFunction;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every row uses the same layout and holder type; the view type argument is not consulted,
        // which keeps the cast in onBindViewHolder valid.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_home_top_movie, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new MovieViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        MovieModel movieModel = this.items.get(i);
        Context context2 = this.context;
        GlideRequestBuilder<Drawable> request = CoroutineUtils.glideWith(context2)
                .loadFromString(apiUrl("https://images.backend.example/api/") + "Images/Movies/" + movieModel.getMovieId() + "/2");
        // the signature key changes with the stored image cache version
        StringBuilder signatureBuilder = new StringBuilder()
                .append(apiUrl("https://images.backend.example/api/") + "Images/Movies/" + movieModel.getMovieId() + "/2").append('_');
        SharedPreferences preferences = Prefs.preferences;
        if (preferences == null) {
            // Binding throws if Prefs was not set up at application start.
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        Intrinsics.checkNotNull(preferences);
        // With movie id 7 and cache version 3 the key is the URL followed by _3; no stored version
        // gives _0. The key changes only when the version or URL changes, so Glide reuses cached
        // posters until the version is raised.
        String signatureKey = signatureBuilder.append(preferences.getLong("pref_image_cache_version", 0L)).toString();
        // dontTransition shows each poster without a fade.
        request.signature(new ObjectKey(signatureKey)).dontTransition().into(((MovieViewHolder) viewHolder).imageView);
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;

        public MovieViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.imageView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.imageView)");
            this.imageView = (ImageView) findViewById;
            // The whole card is clickable, with the holder itself as listener.
            view.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Uses the holder's current adapter position at click time; a holder without a
            // position reports nothing.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Looks the position up again, so the movie passed is the one at the holder's current
            // position in items.
            MovieCardAdapter.this.onItemClick.invoke(MovieCardAdapter.this.items.get(getAdapterPosition()));
        }
    }
}
