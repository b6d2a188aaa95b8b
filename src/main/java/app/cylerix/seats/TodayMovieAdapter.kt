/*
 * Shows movies as poster cards sized at half of the screen width minus 50dp, each with its title
 * and a poster fetched through Glide. A tap on a card passes that movie's MovieModel to
 * onItemClick.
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

class TodayMovieAdapter(
    private val movies: List<MovieModel>,
    private val context: Context,
    private val onItemClick: ((MovieModel) -> Unit)
) : RecyclerView.Adapter<TodayMovieAdapter.MovieViewHolder>() {

    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        val movie = movies[position]
        holder.titleView.text = movie.movieName?.value
        // The poster address is the apiUrl base followed by the movie id and the image index 1.
        val imageUrl =
            apiUrl("https://img.kino.example/api/") + "Images/Movies/${movie.movieId}/1"
        // Glide also keys its cache on the signature. Folding the stored cache version into the
        // key makes every poster reload once that version changes. With no stored value, the
        // version is 0.
        val imageVersion = "${imageUrl}_${Prefs.getLong("pref_image_cache_version", 0L)}"
        context.glideWith().load(imageUrl).signature(ObjectKey(imageVersion)).dontTransition()
            .into(holder.posterView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_today_movie, parent, false)

        val metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        // Cards are half of the screen width minus 50dp, and their height is 1.77 times the width.
        // For example, 1080px at density 3 gives (1080 - 150) / 2 = 465 wide and 823 high. context
        // must be an Activity or the cast throws.
        val width = metrics.widthPixels - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 50f, context.resources.displayMetrics
        ).toInt()

        val itemWidth = width / 2
        val itemHeight = (itemWidth * 1.77).toInt()
        view.layoutParams = view.layoutParams.apply {
            this.width = itemWidth
            this.height = itemHeight
        }

        return MovieViewHolder(view)
    }

    override fun getItemCount(): Int {
        return movies.size
    }

    inner class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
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
            // bindingAdapterPosition can be NO_POSITION (-1) while an item is being removed; the
            // click is then ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClick(movies[bindingAdapterPosition])
        }
    }

}
