/*
 * Behaves like FragmentNavigator and adds one lifecycle callback on the fragment manager it
 * navigates with. The callback is registered once in the constructor and nothing here unregisters
 * it.
 */
package app.main.common.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * The fragment navigator of a DispatchInsetsNavHostFragment: it navigates as FragmentNavigator
 * does, and asks for the window insets again whenever a destination's view is created in the
 * container, so the screen that comes in gets them as the one before did.
 */
@Navigator.Name("fragment")
public class ContainerInsetsListener extends FragmentNavigator {

    public ContainerInsetsListener(Context context, FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        // false limits the callback to fragments of this manager, so child fragments inside a
        // destination trigger no request.
        manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                // Requesting insets on the new view makes the system dispatch them to it again.
                ViewCompat.requestApplyInsets(v);
            }
        }, false);
    }
}
