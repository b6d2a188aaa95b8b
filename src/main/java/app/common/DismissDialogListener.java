/*
 * Click listener that dismisses the dialog held in BaseFragment.currentDialog and does nothing
 * when that is null; INSTANCE lets callers share one object.
 */
package app.common;

import android.app.Dialog;
import android.view.View;

import com.weltatra.base.BaseFragment;

public final class DismissDialogListener implements View.OnClickListener {

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(View it) {
        Dialog dialog = BaseFragment.currentDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
