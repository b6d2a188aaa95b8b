/*
 * Holds the arguments of the movies list screen, an int section type and a movies string, rebuilt
 * from a navigation Bundle with fromBundle.
 */
package app.cylerix.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class MoviesListFragmentArgs implements NavArgs {

    public final String movies;
    public final int movieSectionType;

    public MoviesListFragmentArgs(int movieSectionType, String movies) {
        this.movieSectionType = movieSectionType;
        this.movies = movies;
    }

    public static final MoviesListFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(MoviesListFragmentArgs.class.getClassLoader());
        // movieSectionType is optional and falls back to 0 when the key is absent.
        int movieSectionType = bundle.containsKey("movieSectionType") ? bundle.getInt("movieSectionType") : 0;
        // movies must be present as a key, but its value may still be null, since the result of
        // getString is not checked.
        if (!bundle.containsKey("movies")) {
            throw new IllegalArgumentException("Required argument \"movies\" is missing and does not have an android:defaultValue");
        }
        String movies = bundle.getString("movies");
        return new MoviesListFragmentArgs(movieSectionType, movies);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoviesListFragmentArgs)) {
            return false;
        }
        MoviesListFragmentArgs moviesListFragmentArgs = (MoviesListFragmentArgs) obj;
        return this.movieSectionType == moviesListFragmentArgs.movieSectionType && Intrinsics.areEqual(this.movies, moviesListFragmentArgs.movies);
    }

    public int hashCode() {
        // Example: section type 2 with null movies hashes to 62.
        return (this.movieSectionType * 31) + (this.movies != null ? this.movies.hashCode() : 0);
    }

    public String toString() {
        return "MoviesListFragmentArgs(movieSectionType=" + this.movieSectionType + ", movies=" + this.movies + ")";
    }
}
