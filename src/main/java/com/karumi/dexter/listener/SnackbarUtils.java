package com.karumi.dexter.listener;

import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import i.j.a.d.y.o_2;
import i.j.a.d.y.p_2;

import java.util.ArrayList;

/**
 * Builds and enqueues a Snackbar on a parent found by walking up from the given view, then
 * registers it with the shared manager under its lock.
 */
public class SnackbarUtils {

    /**
     * The action is wired only when both actionLabel and actionClickListener are non-null; an
     * empty label hides the button instead of showing blank text.
     */
    public static void show(View view, String text, int duration, String actionLabel, final View.OnClickListener actionClickListener, final BaseTransientBottomBar.f<Snackbar> callback) {
        Snackbar snackbar;
        // First we find a suitable parent for our custom view
        ViewGroup parent = findSuitableParent(view);
        // A view with no CoordinatorLayout or FrameLayout above it gives no parent, so this fails
        // fast instead of inflating into nothing.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        // Create the custom view
        TypedArray a = parent.getContext().obtainStyledAttributes(Snackbar.u);
        // Both style attributes must resolve for the overlay layout; if either is missing (-1) the
        // older design layout is used.
        boolean hasBackgroundOverlay = (a.getResourceId(0, -1) != -1) &&
                (a.getResourceId(1, -1) != -1);
        // The TypedArray must be recycled after reading; both values are already copied into the
        // boolean.
        a.recycle();

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false so the Snackbar, not the inflater, decides when the
        // content joins the parent.
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(
                hasBackgroundOverlay ?
                        R.layout.mtrl_layout_snackbar_include :
                        R.layout.design_layout_snackbar_include,
                parent,
                false);

        snackbar = new Snackbar(parent.getContext(), parent, content, content);
        ((SnackbarContentLayout)snackbar.c.getChildAt(0)).getMessageView().setText(text);
        snackbar.e = duration;

        // With a null label or listener the button keeps its inflated state and nothing is
        // attached.
        if (actionLabel != null && actionClickListener != null) {
            final TextView button = ((SnackbarContentLayout)snackbar.c.getChildAt(0)).getActionView();

            if (TextUtils.isEmpty(actionLabel)) {
                button.setVisibility(View.GONE);
                button.setOnClickListener(null);
                snackbar.t = false;
            } else {
                snackbar.t = true;
                button.setVisibility(View.VISIBLE);
                button.setText(actionLabel);
                button.setOnClickListener(new o_2(snackbar, actionClickListener));
            }
        }
        if (callback != null) {
            if (snackbar.m == null) {
                snackbar.m = new ArrayList<>();
            }
            snackbar.m.add(callback);
        }
        // Everything below runs inside the manager's lock so the current and next records cannot
        // change between the checks and the writes.
        p_2 manager = p_2.b();
        int duration1 = snackbar.i();
        p_2.b callbackCopy = snackbar.o;

        synchronized (manager.a) {
            // The already-current snackbar only has its duration refreshed and its pending timeout
            // rescheduled; nothing is queued.
            if (manager.c(callbackCopy)) {
                // Means we already know about the snackbar. Simply set the new duration.
                p_2.c snackbarRecordCopy = manager.c;
                snackbarRecordCopy.b = duration1;
                // Make sure we remove any previous callbacks if they exist
                manager.b.removeCallbacksAndMessages(snackbarRecordCopy);
                manager.g(manager.c);
            } else {
                if (manager.d(callbackCopy)) {
                    // Means we already know about the snackbar. Simply set the new duration.
                    manager.d.b = duration1;
                } else {
                    // Means we don't know about the snackbar. Create it.
                    manager.d = new p_2.c(duration1, callbackCopy);
                }

                // Shown now only when nothing is current or the current one accepts dismissal with
                // event 4; otherwise it waits as the next record.
                if (manager.c == null || !manager.a(manager.c, 4)) {
                    // Means that we should show it.
                    manager.c = null;
                    manager.h();
                }
            }
        }
    }

    /**
     * Prefers the nearest CoordinatorLayout, then the window content FrameLayout, and otherwise
     * the outermost other FrameLayout seen, since each later match overwrites fallback.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    return (ViewGroup) view;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    fallback = (ViewGroup) view;
                }
            }

            // The walk stops at a parent that is not a View, such as the view root, leaving view
            // null to end the loop.
            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
        return fallback;
    }
}
