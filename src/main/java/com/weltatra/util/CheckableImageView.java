/*
 * Image view that keeps a checked flag, flips it on every click, and exposes it to drawables as
 * the checked state so state selectors can switch images. setChecked is the single path for
 * changes: it refreshes the drawable state, then notifies the listener once.
 */
package com.weltatra.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class CheckableImageView extends AppCompatImageView implements Checkable {

    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };
    public boolean checked;

    // Guards against re-entrant listener calls when the listener changes the state itself.
    public boolean dispatchingChange;

    public OnCheckedChangeListener onCheckedChangeListener;

    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOnClickListener(view -> toggle());
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(final int extraSpace) {
        // One extra slot is requested because mergeDrawableStates writes into the free space at
        // the end of the array rather than growing it.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (isChecked()) {
            ImageView.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }

        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again returns here, with no refresh and no listener call.
        if (this.checked == checked) {
            return;
        }

        this.checked = checked;

        refreshDrawableState();

        // A listener that calls setChecked still updates the flag and drawables, but it receives
        // no nested callback.
        if (dispatchingChange) {
            return;
        }

        dispatchingChange = true;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
        dispatchingChange = false;
    }

    public void setOnCheckedChangeListener(
            final OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckableImageView view, boolean isChecked);
    }
}
