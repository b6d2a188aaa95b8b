/*
 * Shows movies as poster tiles, each half the screen width minus 30dp, with a title and a poster
 * loaded through Glide. A tap passes the tile's MovieModel to onItemClick. Binding matches
 * TodayMovieAdapter, with the same layout, image index and cache key; only the tile size differs.
 */
package app.cylerix.seats

import com.weltatra.di.apiUrl

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common2.Prefs
import app.util.glideWith
import com.bumptech.glide.signature.ObjectKey
import com.weltatra.R
import com.weltatra.net.model.features.cylerix.MovieModel

class TodayMovieGridAdapter(
        private val movies: List<MovieModel>,
        private val context: Context,
        private val onItemClick: ((MovieModel) -> Unit)
) : RecyclerView.Adapter<TodayMovieGridAdapter.MovieGridViewHolder>() {

    override fun onBindViewHolder(holder: MovieGridViewHolder, position: Int) {
        val movie = movies[position]
        holder.titleView.text = movie.movieName?.value
        val imageUrl =
                apiUrl("https://img.kino.example/api/") + "Images/Movies/${movie.movieId}/1"
        // The stored cache version is part of the Glide signature, so raising it forces posters to
        // load again. With no stored value, the version is 0.
        val imageVersion = "${imageUrl}_${Prefs.getLong("pref_image_cache_version", 0L)}"

        context.glideWith().load(imageUrl).signature(ObjectKey(imageVersion)).dontTransition()
                .into(holder.posterView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieGridViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_today_movie, parent, false)

        val metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        // Half the screen width is taken first and then 30dp is removed. For example, 1080px at
        // density 3 gives 540 - 90 = 450 wide and (450 * 1.77) = 796 high after truncation.
        // context must be an Activity.
        val width = metrics.widthPixels / 2 - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics
        ).toInt()

        val itemHeight = (width * 1.77).toInt()
        view.layoutParams = view.layoutParams.apply {
            this.width = width
            this.height = itemHeight
        }

        return MovieGridViewHolder(view)
    }

    override fun getItemCount(): Int {
        return movies.size
    }

    inner class MovieGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val posterView: ImageView = itemView.findViewById(R.id.imageView)
        val titleView: TextView = itemView.findViewById(R.id.titleTextView)
        /**
         * The listener is set once per holder. The position is read at click time, so a recycled
         * holder reports the movie it shows now.
         */
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // If the item is being removed, bindingAdapterPosition can be -1 and the click is
            // ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClick(movies[bindingAdapterPosition])
        }
    }

}
