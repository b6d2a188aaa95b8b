/*
 * Click listener that dismisses a fixed dialog. ClubServiceClickListener uses it for the close
 * icon of its error dialog.
 */
package app.bonus.capture;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {

        dialog.dismiss();

    }
}
