/*
 * Shows movies as wide cards with title, session time, genres, imdb and kinopoisk values, and an
 * image loaded through Glide. A tap passes the card's MovieModel to onItemClick. Cards span the
 * screen width minus 44dp with height at width divided by 1.77. The image uses index 2 of the
 * movie's image path, whereas the other movie adapters in this package load index 1.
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

class TopMovieAdapter(
        private val movies: List<MovieModel>,
        private val context: Context,
        private val onItemClick: ((MovieModel) -> Unit)
) : RecyclerView.Adapter<TopMovieAdapter.TopMovieViewHolder>() {

    override fun onBindViewHolder(holder: TopMovieViewHolder, position: Int) {
        val movie = movies[position]
        holder.apply {
            titleView.text = movie.movieName?.value
            dateView.text = movie.getSessionTime()
            // Because of the safe call, a null rating gives null text rather than the string
            // "null".
            imdbView.text = movie.imdb?.toString()
            kinopoiskView.text = movie.kinopoisk?.toString()
            genresView.text = movie.genres?.value
        }

        // The address is the apiUrl base followed by the movie id and image index 2.
        val imageUrl =
                apiUrl("https://img.kino.example/api/") + "Images/Movies/${movie.movieId}/2"
        // The stored cache version joins the Glide signature, so changing it makes these images
        // load again. With no stored value, the version is 0.
        val imageVersion = "${imageUrl}_${Prefs.getLong("pref_image_cache_version", 0L)}"

        context.glideWith().load(imageUrl).signature(ObjectKey(imageVersion)).dontTransition()
                .into(holder.posterView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopMovieViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_top_movie, parent, false)

        val metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        // For example, 1080px at density 3 gives 1080 - 132 = 948 wide, and 948 / 1.77 truncates
        // to 535 high. context must be an Activity or the cast throws.
        val width = metrics.widthPixels - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 44f, context.resources.displayMetrics
        ).toInt()

        val itemHeight = (width / 1.77).toInt()
        view.layoutParams = view.layoutParams.apply {
            this.width = width
            this.height = itemHeight
        }


        return TopMovieViewHolder(view)
    }

    override fun getItemCount(): Int {
        return movies.size
    }

    inner class TopMovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val posterView: ImageView = itemView.findViewById(R.id.imageView)
        val titleView: TextView = itemView.findViewById(R.id.titleTextView)
        val dateView: TextView = itemView.findViewById(R.id.dateTextView)
        val genresView: TextView = itemView.findViewById(R.id.genresTextView)
        val kinopoiskView: TextView = itemView.findViewById(R.id.kinopoiskValueTextView)
        val imdbView: TextView = itemView.findViewById(R.id.imdbValueTextView)

        /**
         * The listener is set once per holder. The position is read at click time, so a recycled
         * holder reports the movie it currently shows.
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
