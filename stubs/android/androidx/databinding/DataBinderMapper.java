// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the
// registry here does not serve. Written for this project's callers; only what they use.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Makes the binding for an inflated layout. Each module with bindings has one (the app's is
 * com.weltatra.DataBinderMapperImpl); {@link DataBindingUtil} asks the app's mapper and then the
 * mappers it lists in {@link #collectDependencies()}.
 */
public abstract class DataBinderMapper {

    /**
     * The binding for {@code view}, the root of layout {@code layoutId}, or null when this mapper
     * does not know the layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                                  int layoutId);

    /** The same for a layout with several roots (a merge layout), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
                                                  int layoutId);

    /**
     * The layout id for a root tag such as "layout/fragment_home_0", or 0 when unknown. Nothing
     * in this stand-in asks for it, and the app's mapper does not override it, so it is not
     * abstract here.
     */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
