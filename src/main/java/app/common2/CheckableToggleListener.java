/*
 * A click listener that flips the checked state of one CheckableImageView.
 */
package app.common2;

import android.view.View;

import com.weltatra.util.CheckableImageView;

public final class CheckableToggleListener implements View.OnClickListener
{
    public final CheckableImageView checkableView;

    public CheckableToggleListener(CheckableImageView checkableView)
    {
        this.checkableView = checkableView;
    }

    @Override
    public final void onClick(View view)
    {
        // This toggles the held view, not the clicked one, so the listener can sit on a different
        // view.
        checkableView.toggle();
    }
}
