/*
 * Opens the VIP hall info dialog on click and makes its OK view close it.
 */
package app.cylerix.seats;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.weltatra.R;

import app.util.CoroutineUtils;

public final class VipHallInfoClickListener implements View.OnClickListener {
    public final MovieSessionAdapter owner;

    public VipHallInfoClickListener(MovieSessionAdapter movieSessionAdapter) {
        this.owner = movieSessionAdapter;
    }

    public final void onClick(View view) {
        TextView textView;
        Dialog createDialog = CoroutineUtils.showDialog(this.owner.context, R.layout.dialog_vip_hall_info);
        // When no dialog comes back or its layout lacks okTextView, no dismiss listener is
        // attached.
        if (!(createDialog == null || (textView = (TextView) createDialog.findViewById(R.id.okTextView)) == null)) {
            textView.setOnClickListener(new DialogDismissClickListener(createDialog));
        }
    }
}
