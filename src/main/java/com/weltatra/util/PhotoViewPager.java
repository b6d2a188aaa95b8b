/*
 * A ViewPager whose intercept step absorbs that pointer-index error instead of letting it
 * propagate out of touch dispatch.
 */
package com.weltatra.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The image viewer's pager. Its pages are zoomable PhotoViews: a pinch that ends while the pager
 * intercepts can hand ViewPager a pointer index it no longer knows, which it reports with an
 * IllegalArgumentException; such an event is not intercepted.
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    /**
     * The constructor that layout inflation uses when the pager is declared in XML.
     */
    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            // Not intercepting lets the event go on to the page, so the PhotoView keeps handling
            // the gesture. Exceptions of any other type still propagate.
            return false;
        }
    }
}
