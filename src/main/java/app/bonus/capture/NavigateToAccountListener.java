package app.bonus.capture;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weltatra.R;
import com.weltatra.view.features.bonus.BonusCardFragment;
import com.weltatra.view.features.home.HomeActivity;

import n.n.b.n_2;

/**
 * Closes the dialog, switches to the profile tab, then opens the transaction history from the
 * account screen.
 */
public final class NavigateToAccountListener implements View.OnClickListener {

    public final BonusCardFragment fragment;
    public final Dialog dialog;

    public NavigateToAccountListener(BonusCardFragment fragment, Dialog dialog) {

        this.fragment = fragment;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View it) {

        this.dialog.dismiss();
        n_2 host2 = fragment.y0();

        HomeActivity homeActivity1 = (HomeActivity) (host2 instanceof HomeActivity ? host2 :
            null);
        if (homeActivity1 != null) {

            BottomNavigationView bottomNavigationView =
                ((BottomNavigationView) homeActivity1.findViewById(R.id.bottomNavigationView));
            if (bottomNavigationView != null) {
                // The tab has to be switched first so the current controller read below is the
                // profile graph's.
                bottomNavigationView.setSelectedItemId(R.id.profile_main_nav_graph_xml);
            }

        }

        n_2 host = this.fragment.y0();
        HomeActivity activity = (HomeActivity) (host instanceof HomeActivity ? host : null);
        if (activity != null) {

            LiveData<NavController> liveData = activity.currentNavController;
            if (liveData != null) {

                NavController d = liveData.d();
                if (d != null) {

                    // Pops back to the account screen, keeping it, so the history action below
                    // starts from its source destination.
                    d.m(R.id.accountFragment, false);

                }

            }

        }

        n_2 host1 = this.fragment.y0();
        HomeActivity activity1 = (HomeActivity) (host1 instanceof HomeActivity ? host1 : null);
        if (activity1 != null) {

            LiveData<NavController> liveData = activity1.currentNavController;
            if (liveData != null) {

                NavController d = liveData.d();
                if (d != null) {

                    // This action is valid only from the account fragment; navigating from
                    // anywhere else would fail.
                    i.n.a.a.h.J(d,
                        new n.v.a(R.id.action_accountFragment_to_transactionHistoryFragment));

                }

            }

        }

    }
}
