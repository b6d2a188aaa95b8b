/*
 * Click listener that dismisses the dialog it was given; each accepted index does the same
 * dismissal.
 */
package app.bonus.capture;

import android.app.Dialog;
import android.view.View;

public final class ButtonDialogClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Held as Object and cast to Dialog only on click, so a non-dialog value fails with
     * ClassCastException at that point.
     */
    public final Object dialog;

    public ButtonDialogClickListener(int index, Object dialog) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View it) {
        switch (index) {
            case 0:
                ((Dialog) dialog).dismiss();
                break;
            case 1:
                ((Dialog) dialog).dismiss();
                break;
            case 2:
                ((Dialog) dialog).dismiss();
                break;
            // An index outside 0 to 2 throws NullPointerException on click.
            default:
                throw null;
        }
    }
}
