// Stand-in for the data-binding runtime (androidx.databinding:databinding-adapters), which the
// registry here does not serve. Written for this project's callers; only what they use.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mapper of the adapters library, which has no layouts of its own: it knows no layout and
 * has no dependencies. com.weltatra.DataBinderMapperImpl lists it as a dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
