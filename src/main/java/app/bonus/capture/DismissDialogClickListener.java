/*
 * Click listener that closes the dialog passed at construction; a null dialog makes the click
 * throw NullPointerException.
 */
package app.bonus.capture;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {

        dialog.dismiss();

    }

}
