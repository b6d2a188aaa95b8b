/*
 * Carries the two arguments of the navigation action from the Cylerix fragment to the movie list.
 * getActionId names the action resource, and getArguments packs both fields into a Bundle. The
 * click listeners in this package build it with section type 1 or 2 and a Gson JSON string of
 * movies.
 */
package app.cylerix.navigation;

import android.os.Bundle;

import com.weltatra.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCylerixFragmentToMoviesListFragment implements NavDirections {
    public final int movieSectionType;
    public final String movies;

    public ActionCylerixFragmentToMoviesListFragment(int movieSectionType, String movies) {
        this.movieSectionType = movieSectionType;
        this.movies = movies;
    }

    @Override
    public int getActionId() {
        return R.id.action_cylerixFragment_to_moviesListFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These key strings must match the argument names the target destination reads. A new
        // Bundle is made on each call, so changing a returned Bundle does not affect later calls.
        bundle.putInt("movieSectionType", this.movieSectionType);
        bundle.putString("movies", this.movies);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionCylerixFragmentToMoviesListFragment) {
                ActionCylerixFragmentToMoviesListFragment action = (ActionCylerixFragmentToMoviesListFragment)other;
                if (this.movieSectionType == action.movieSectionType && Intrinsics.areEqual(this.movies, action.movies)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields as section times 31 plus the string's hash, with a null string
        // counting as 0. For example, section 2 with null movies gives 62.
        int result = this.movieSectionType * 31;
        String movies = this.movies;
        int moviesHash;
        if (movies != null) {
            moviesHash = movies.hashCode();
        } else {
            moviesHash = 0;
        }

        return result + moviesHash;
    }

    @Override
    public String toString() {
        return "ActionCylerixFragmentToMoviesListFragment(movieSectionType=" + this.movieSectionType + ", movies=" + this.movies + ")";
    }
}
