/*
 * One-method contract through which a shown fragment hands its Toolbar to the hosting activity.
 */
package app.main.common.navigation;

import androidx.appcompat.widget.Toolbar;

// Implemented by an activity that takes over the toolbar of the fragment it shows
public interface ToolbarHost {
    void setToolbar(Toolbar toolbar);
}
