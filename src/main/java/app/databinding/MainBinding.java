/*
 * Abstract binding for the main screen that keeps the bottom navigation bar and the root
 * RelativeLayout. The fragment container passed in is not stored as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigationView;
    public final RelativeLayout root;

    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigationView, FragmentContainerView navHostContainer, RelativeLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.root = root;
    }
}
