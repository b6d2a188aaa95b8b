/*
 * A shared, stateless listener that hands the same window insets to each direct child of a view
 * group, so sibling views all receive them.
 */
package com.weltatra.util.navigation;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link View.OnApplyWindowInsetsListener} which forwards the [WindowInsets]
 * object to all its children.
 */
public final class InsetsDispatchListener implements View.OnApplyWindowInsetsListener {
    public static final InsetsDispatchListener INSTANCE = new InsetsDispatchListener();

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        ViewGroup target = v instanceof ViewGroup ? (ViewGroup) v : null;

        if (target != null) {
            int childCount = target.getChildCount();
            // Each child's dispatch result is ignored, so a child that consumes the insets does
            // not hide them from its siblings; a view that is not a ViewGroup gets no dispatch and
            // the insets come back unchanged.
            for (int index = 0; index < childCount; index++) {
                View child = target.getChildAt(index);
                Intrinsics.checkExpressionValueIsNotNull(child, "getChildAt(index)");
                child.dispatchApplyWindowInsets(insets);
            }
        }
        return insets;
    }
}
