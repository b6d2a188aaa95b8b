/*
 * Carries the single required movie argument of the movie details screen, rebuilds it from a
 * navigation Bundle with fromBundle, and compares instances by that movie.
 */
package app.cylerix.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.weltatra.net.model.features.cylerix.MovieModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MovieDetailsFragmentArgs implements NavArgs {

    public final MovieModel movie;

    public MovieDetailsFragmentArgs(MovieModel movie) {
        // Rejects null at construction, so every instance holds a movie.
        Intrinsics.checkNotNullParameter(movie, "movie");
        this.movie = movie;
    }

    public static final MovieDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so the movie model stored in the bundle can be unmarshalled.
        bundle.setClassLoader(MovieDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("movie")) {
            throw new IllegalArgumentException("Required argument \"movie\" is missing and does not have an android:defaultValue");
        }
        // Checks the MovieModel type itself, not the stored value: fromBundle throws if the class
        // is neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(MovieModel.class)
                && !Serializable.class.isAssignableFrom(MovieModel.class)) {
            throw new UnsupportedOperationException(MovieModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        MovieModel movieModel = (MovieModel) bundle.get("movie");
        // A key present but mapped to null is rejected like a missing key, only with a different
        // message.
        if (movieModel == null) {
            throw new IllegalArgumentException("Argument \"movie\" is marked as non-null but was passed a null value.");
        }
        return new MovieDetailsFragmentArgs(movieModel);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MovieDetailsFragmentArgs) && Intrinsics.areEqual(this.movie, ((MovieDetailsFragmentArgs) obj).movie);
    }

    public int hashCode() {
        return this.movie != null ? this.movie.hashCode() : 0;
    }

    public String toString() {
        return "MovieDetailsFragmentArgs(movie=" + this.movie + ")";
    }
}
