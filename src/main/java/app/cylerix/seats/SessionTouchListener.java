/*
 * Turns a finished tap on a session view into a call to the owning adapter's onSessionClick with
 * the session and the touch point in screen pixels.
 */
package app.cylerix.seats;

import android.view.MotionEvent;
import android.view.View;

import com.weltatra.net.model.features.cylerix.MovieSessionModel;

import kotlin.jvm.internal.Intrinsics;

public final class SessionTouchListener implements View.OnTouchListener {
    public final MovieSessionAdapter owner;
    public final MovieSessionModel session;

    public SessionTouchListener(MovieSessionAdapter movieSessionAdapter, MovieSessionModel movieSessionModel) {
        this.owner = movieSessionAdapter;
        this.session = movieSessionModel;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
        if (motionEvent.getAction() == 0) {
            // Claims the down event so that the up event of the same gesture is delivered here;
            // moves and other actions fall through to false.
            return true;
        }
        if (motionEvent.getAction() != 1) {
            return false;
        }
        // reports the touch point in screen coordinates
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        // Example: a view at screen (100, 400) touched at (20, 30) within it reports (120, 430).
        this.owner.onSessionClick.invoke(this.session, Integer.valueOf(((int) motionEvent.getX()) + iArr[0]), Integer.valueOf(((int) motionEvent.getY()) + iArr[1]));
        return false;
    }
}
