/*
 * Describes one navigation step to the movie details destination, carrying a single movie.
 * getArguments packs the movie under the "movie" key, and getActionId supplies the action resource
 * that the navigation controller runs. Equality and hashing rest only on the movie, so two actions
 * built from equal movies compare equal.
 */
package app.cylerix.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weltatra.R
import com.weltatra.net.model.features.cylerix.MovieModel
import java.io.Serializable

class CylerixToMovieDetailsAction(val movie: MovieModel): NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the instance, so every call takes the same
        // branch. Parcelable wins when MovieModel implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(MovieModel::class.java)) {
            result.putParcelable("movie", movie as Parcelable) } else if
            (Serializable::class.java.isAssignableFrom(MovieModel::class.java)) {
            result.putSerializable("movie", movie as Serializable) } else {
            throw UnsupportedOperationException(MovieModel::class.java.name+
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun getActionId(): Int =
        R.id.action_cylerixFragment_to_movieDetailsFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other?.javaClass != javaClass) {
            false
        } else (other as CylerixToMovieDetailsAction).let {
            movie == it.movie
        }
    }

    override fun hashCode(): Int {
        return movie.hashCode()
    }

    override fun toString(): String {
        return "ActionCylerixFragmentToMovieDetailsFragment(movie=$movie)"
    }
}
