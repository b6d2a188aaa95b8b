/*
 * Click handler that closes a dialog on the bonus-card screen and moves the user to transaction
 * history under the profile tab. It selects the profile tab in the home activity's bottom
 * navigation, pops the current navigation controller back to the account screen, and then
 * navigates from there to transaction history. Each step runs only when the host is the home
 * activity and the needed view or controller exists.
 */
package app.bonus.capture;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weltatra.R;
import com.weltatra.view.features.bonus.BonusCardFragment;
import com.weltatra.view.features.home.HomeActivity;

import androidx.fragment.app.FragmentActivity;

public final class NavigateToAccountListener implements View.OnClickListener {

    public final BonusCardFragment fragment;
    public final Dialog dialog;

    public NavigateToAccountListener(BonusCardFragment fragment, Dialog dialog) {

        this.fragment = fragment;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View it) {

        // The dialog is dismissed before any navigation, so it closes even when the host is not
        // the home activity.
        this.dialog.dismiss();
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        FragmentActivity host2 = fragment.requireActivity();

        // With any other host activity, this step and the two after it do nothing.
        HomeActivity homeActivity1 = (HomeActivity) (host2 instanceof HomeActivity ? host2 :
            null);
        if (homeActivity1 != null) {

            BottomNavigationView bottomNavigationView =
                ((BottomNavigationView) homeActivity1.findViewById(R.id.bottomNavigationView));
            if (bottomNavigationView != null) {
                // The controller is read from currentNavController only after the tab switch, so
                // the pop and the navigate below use whatever controller it holds at that point.
                bottomNavigationView.setSelectedItemId(R.id.profile_main_nav_graph_xml);
            }

        }

        FragmentActivity host = this.fragment.requireActivity();
        HomeActivity activity = (HomeActivity) (host instanceof HomeActivity ? host : null);
        if (activity != null) {

            LiveData<NavController> liveData = activity.currentNavController;
            if (liveData != null) {

                NavController d = liveData.getValue();
                if (d != null) {

                    // Passing false keeps the account screen on the stack, so the following
                    // action, which starts from the account screen, has its origin in place.
                    d.popBackStack(R.id.accountFragment, false);

                }

            }

        }

        FragmentActivity host1 = this.fragment.requireActivity();
        HomeActivity activity1 = (HomeActivity) (host1 instanceof HomeActivity ? host1 : null);
        if (activity1 != null) {

            LiveData<NavController> liveData = activity1.currentNavController;
            if (liveData != null) {

                NavController d = liveData.getValue();
                if (d != null) {

                    // Navigates through the app's helper, using an action that carries no
                    // arguments.
                    app.util.CoroutineUtils.navigate(d,
                        new androidx.navigation.ActionOnlyNavDirections(R.id.action_accountFragment_to_transactionHistoryFragment));

                }

            }

        }

    }
}
