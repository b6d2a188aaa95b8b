/*
 * Holds the payment screen's navigation action as a NavDirections factory, in the form Safe Args
 * generates.
 */
package com.weltatra.view.features.cylerix;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.weltatra.R;

/**
 * Navigation actions that leave the payment screen.
 */
public final class CylerixPaymentFragmentDirections {
    /**
     * No instances are made; the class only holds the static factory.
     */
    private CylerixPaymentFragmentDirections() {
    }

    /** Back to the cinema tab's movie rows; the graph pops the booking screens on the way. */
    public static NavDirections actionCylerixPaymentFragmentToCylerixFragment() {
        // ActionOnlyNavDirections carries the action id and no arguments, so getArguments returns
        // an empty Bundle.
        return new ActionOnlyNavDirections(R.id.action_cylerixPaymentFragment_to_cylerixFragment);
    }
}
