/*
 * ZoomLayout variant that keeps ancestors from intercepting touches while a finger is down.
 */
package com.weltatra.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

public final class ZoomLayout extends com.otaliastudios.zoom.ZoomLayout {
    public ZoomLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Values 0 and 1 are MotionEvent ACTION_DOWN and ACTION_UP. Touch down asks the
        // grandparent and its ancestors not to intercept, and release allows interception again,
        // so pans and pinches are not taken away in between.
        if (action == 0) {
            ViewParent parent = getParent();
            parent.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == 1) {
            ViewParent parent = getParent();
            parent.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
}
