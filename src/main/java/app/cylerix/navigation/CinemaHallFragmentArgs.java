/*
 * Holds the cinema hall screen's arguments: an x and y point that the entry and exit reveals use
 * as their center, plus the chosen session and movie details. fromBundle rebuilds an instance from
 * a navigation Bundle. It defaults the point to 0 and rejects a missing or null session or details
 * model. The constructor enforces the same non-null rule for direct callers.
 */
package app.cylerix.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.weltatra.net.model.features.cylerix.MovieDetailsModel;
import com.weltatra.net.model.features.cylerix.MovieSessionModel;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CinemaHallFragmentArgs implements NavArgs {
    public final int x;
    public final int y;
    public final MovieSessionModel session;
    public final MovieDetailsModel movieDetailsModel;

    public static final CinemaHallFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the Bundle's class loader to this class's loader lets the stored session and
        // details objects be unparcelled.
        bundle.setClassLoader(CinemaHallFragmentArgs.class.getClassLoader());
        int x;
        // x and y are optional; a missing key yields 0 instead of an error.
        if (bundle.containsKey("x")) {
            x = bundle.getInt("x");
        } else {
            x = 0;
        }

        int y;
        if (bundle.containsKey("y")) {
            y = bundle.getInt("y");
        } else {
            y = 0;
        }

        // The key must be present. A present key holding null is rejected separately below.
        if (!bundle.containsKey("session")) {
            throw new IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue");
        }
        // Throws UnsupportedOperationException before any cast when the model type is neither
        // Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(MovieSessionModel.class) && !Serializable.class.isAssignableFrom(MovieSessionModel.class)) {
            throw new UnsupportedOperationException(MovieSessionModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The cast throws ClassCastException if the key holds an object of another type.
        MovieSessionModel session = (MovieSessionModel)bundle.get("session");
        if (session == null) {
            throw new IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.");
        }

        // movieDetailsModel goes through the same three checks as session: key present, storable
        // type and non-null value.
        if (!bundle.containsKey("movieDetailsModel")) {
            throw new IllegalArgumentException("Required argument \"movieDetailsModel\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(MovieDetailsModel.class) && !Serializable.class.isAssignableFrom(MovieDetailsModel.class)) {
            throw new UnsupportedOperationException(MovieDetailsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        MovieDetailsModel movieDetailsModel = (MovieDetailsModel)bundle.get("movieDetailsModel");
        if (movieDetailsModel == null) {
            throw new IllegalArgumentException("Argument \"movieDetailsModel\" is marked as non-null but was passed a null value.");
        }

        return new CinemaHallFragmentArgs(x, y, session, movieDetailsModel);
    }

    public CinemaHallFragmentArgs(int x, int y, MovieSessionModel session, MovieDetailsModel movieDetailsModel) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(movieDetailsModel, "movieDetailsModel");
        this.x = x;
        this.y = y;
        this.session = session;
        this.movieDetailsModel = movieDetailsModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CinemaHallFragmentArgs) {
                CinemaHallFragmentArgs args = (CinemaHallFragmentArgs)other;
                // Intrinsics.areEqual compares null-safely, so two instances match when both
                // coordinates are equal and both models are equal under their own equals.
                if (this.x == args.x && this.y == args.y && Intrinsics.areEqual(this.session, args.session) && Intrinsics.areEqual(this.movieDetailsModel, args.movieDetailsModel)) {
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
        // Folds the fields in the order x, y, session, details with multiplier 31. For example, x
        // 2 and y 3 give (2*31+3)*31 = 2015 before the session hash is added.
        int result = (this.x * 31 + this.y) * 31;
        MovieSessionModel session = this.session;
        int detailsHash = 0;
        int sessionHash;
        if (session != null) {
            sessionHash = session.hashCode();
        } else {
            sessionHash = 0;
        }

        sessionHash = (result + sessionHash) * 31;
        MovieDetailsModel details = this.movieDetailsModel;
        if (details != null) {
            detailsHash = details.hashCode();
        }

        return sessionHash + detailsHash;
    }

    @Override
    public String toString() {
        return "CinemaHallFragmentArgs(x=" + this.x + ", y=" + this.y + ", session=" + this.session + ", movieDetailsModel=" + this.movieDetailsModel + ")";
    }
}
