/*
 * A base fragment that passes the layout's toolbar view to its host once the view is created, but
 * only when the host context implements ToolbarHost. The host reference is held only between
 * attach and detach.
 */
package com.weltatra.util.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.weltatra.R;

import app.main.common.navigation.ToolbarHost;

import kotlin.jvm.internal.Intrinsics;

public class MainNavigationFragment extends Fragment {

    public ToolbarHost listener;

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a detached fragment keeps no reference to its former host.
        listener = null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        if (context instanceof ToolbarHost) {
            listener = (ToolbarHost) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ToolbarHost listener = this.listener;
        if (listener != null) {
            // If the layout has no view with the id toolbar, the host is not called.
            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);

            if (toolbar != null) {
                listener.setToolbar(toolbar);
            }
        }
    }
}
