/*
 * Click handler for the ticket-upload flow. It closes a given dialog, then the upload dialog
 * fragment's own dialog, and finally pops the home activity's current navigation stack back to the
 * home screen, keeping that screen.
 */
package app.bonus.capture;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.weltatra.R;
import com.weltatra.view.features.bonus.BonusUploadTicketDialog;
import com.weltatra.view.features.home.HomeActivity;

import androidx.fragment.app.FragmentActivity;

public final class UploadTicketDismissListener implements View.OnClickListener {

    public final BonusUploadTicketDialog fragment;
    public final Dialog dialog;

    public UploadTicketDismissListener(BonusUploadTicketDialog fragment, Dialog dialog) {

        this.fragment = fragment;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View it) {

        dialog.dismiss();


        Dialog dialog1 = fragment.getDialog();
        // getDialog is null when the fragment is not showing a dialog, so only an existing one is
        // dismissed.
        if (dialog1 != null) {

            dialog1.dismiss();

        }

        BonusUploadTicketDialog fragment1 = fragment;
        // A detached fragment stops here, after both dialogs have already been closed.
        if (fragment1.isDetached()) {

            return;

        }

        // Unlike requireActivity, getActivity returns null instead of throwing; a null host or one
        // that is not the home activity skips navigation.
        FragmentActivity host = fragment1.getActivity();
        HomeActivity activity = (HomeActivity) (host instanceof HomeActivity ? host : null);
        if (activity != null) {

            LiveData<NavController> liveData = activity.currentNavController;
            if (liveData != null) {

                NavController d = liveData.getValue();
                if (d != null) {

                    // Passing false keeps the home screen itself as the top destination.
                    d.popBackStack(R.id.homeFragment, false);

                }

            }

        }

    }
}
