/*
 * Hosts navigation destinations, and registers an extra navigator built from
 * ContainerInsetsListener on the controller's navigator provider. It also makes the root view pass
 * window insets to every child through InsetsDispatchListener. The navigator is added while the
 * controller is created, and the insets listener is added once the view exists.
 */
package com.weltatra.util.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.weltatra.R;

import app.main.common.navigation.ContainerInsetsListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Special [NavHostFragment] implementation which allows a [ContainerInsetsListener] to be
 * registered with the [NavController].
 */
public final class DispatchInsetsNavHostFragment extends NavHostFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreateNavController(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        super.onCreateNavController(navController);
        int containerId = getId();
        // Fragment.getId returns 0 when the fragment was added without a container, so both 0 and
        // View.NO_ID fall back to the nav_host_fragment_container id.
        if (containerId == 0 || containerId == View.NO_ID) {
            containerId = R.id.nav_host_fragment_container;
        }
        navController.getNavigatorProvider().addNavigator(new ContainerInsetsListener(requireContext(), getChildFragmentManager(), containerId));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        view.setOnApplyWindowInsetsListener(InsetsDispatchListener.INSTANCE);
    }
}
