/*
 * Navigation step from the movies list to the movie details destination, carrying one movie.
 * Argument packing, equality, hashing and toString follow the pattern of the other movie action,
 * and only the action id differs. Instances of the two classes never compare equal, because equals
 * requires the exact same runtime class.
 */
package app.cylerix.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weltatra.R
import com.weltatra.net.model.features.cylerix.MovieModel
import java.io.Serializable

/**
 * Same contract as the action from the Cylerix screen, but bound to the movies-list route.
 */
class MoviesListToMovieDetailsAction(val movie: MovieModel): NavDirections {
    /**
     * The movie goes under "movie", with Parcelable taking priority over Serializable when
     * MovieModel implements both. If it implements neither, every call throws.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MovieModel::class.java)) {
            result.putParcelable("movie", movie as Parcelable) } else if
            (Serializable::class.java.isAssignableFrom(MovieModel::class.java)) {
            result.putSerializable("movie", movie as Serializable) } else {
            throw UnsupportedOperationException(MovieModel::class.java.name+
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This id is the only thing that ties the class to the movies-list route. The arguments it
     * pairs with are identical to those of the Cylerix-screen action.
     */
    override fun getActionId(): Int =
        R.id.action_moviesListFragment_to_movieDetailsFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other?.javaClass != javaClass) {
            false
        } else (other as MoviesListToMovieDetailsAction).let {
            movie == it.movie
        }
    }

    override fun hashCode(): Int {
        return movie.hashCode()
    }

    override fun toString(): String {
        return "ActionMoviesListFragmentToMovieDetailsFragment(movie=$movie)"
    }
}
