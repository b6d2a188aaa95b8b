/*
 * Describes the move from movie details to the cinema hall, carrying a screen point plus the
 * chosen session and movie details. getArguments writes the point as Int values, then each model
 * under its own key, as Parcelable if its class implements that interface or Serializable
 * otherwise. It throws if neither applies. getActionId gives the navigation action, and equality,
 * hashing and toString cover all four fields.
 */
package app.cylerix.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weltatra.R
import com.weltatra.net.model.features.cylerix.MovieDetailsModel
import com.weltatra.net.model.features.cylerix.MovieSessionModel
import java.io.Serializable

class MovieDetailsToCinemaHallAction(val screenX: Int, val screenY: Int, val session:
MovieSessionModel, val movieDetailsModel: MovieDetailsModel): NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The keys differ from the property names: screenX is stored as "x" and screenY as "y".
        result.putInt("x", this.screenX)
        result.putInt("y", this.screenY)
        if (Parcelable::class.java.isAssignableFrom(MovieSessionModel::class.java)) {
            result.putParcelable("session", session as Parcelable) } else if
            (Serializable::class.java.isAssignableFrom(MovieSessionModel::class.java)) {
            result.putSerializable("session", session as Serializable) } else {
            // The session is checked before the details model, so a session class lacking both
            // interfaces fails the call before the details model is looked at.
            throw UnsupportedOperationException(MovieSessionModel::class.java.name+
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MovieDetailsModel::class.java)) {
            result.putParcelable("movieDetailsModel", movieDetailsModel as Parcelable) } else if
            (Serializable::class.java.isAssignableFrom(MovieDetailsModel::class.java)) {
            result.putSerializable("movieDetailsModel", movieDetailsModel as Serializable) } else
        {
            throw UnsupportedOperationException(MovieDetailsModel::class.java.name+
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun getActionId(): Int =
        R.id.action_movieDetailsFragment_to_cinemaHallFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other?.javaClass != javaClass) {
            false
        } else (other as MovieDetailsToCinemaHallAction).let {
            screenX == it.screenX && screenY == it.screenY && session == it.session &&
                    movieDetailsModel == it.movieDetailsModel
        }
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31. For x=2 and y=3, the first
        // two steps give 31*2+3 = 65 before the session and details hashes are mixed in.
        var result = screenX
        result = 31 * result + screenY
        result = 31 * result + session.hashCode()
        result = 31 * result + movieDetailsModel.hashCode()
        return result
    }

    override fun toString(): String {
        // The text labels the coordinates x and y, matching the bundle keys rather than the
        // property names.
        return "ActionMovieDetailsFragmentToCinemaHallFragment(x=$screenX, y=$screenY, session=$session, movieDetailsModel=$movieDetailsModel)"
    }
}
