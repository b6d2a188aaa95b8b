// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the
// registry here does not serve. Written for this project's callers; only what they use.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Inflates layouts and makes their bindings. The bindings come from the app's mapper,
 * {@value #APP_MAPPER}, loaded by name (so this compiles without it), and from the mappers it
 * lists in collectDependencies(), asked in that order.
 */
public class DataBindingUtil {
    /** The app's mapper class. Without it no layout gets a binding and inflate returns null. */
    static final String APP_MAPPER = "com.weltatra.DataBinderMapperImpl";

    private static List<DataBinderMapper> mappers;

    private DataBindingUtil() {
    }

    /**
     * Inflates {@code layoutId} and returns its binding, or null when no mapper knows the layout.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        // This stub passes null here, while the library passes the default component set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    /** As {@link #inflate(LayoutInflater, int, ViewGroup, boolean)}, with a binding component. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent,
                                                        DataBindingComponent bindingComponent) {
        boolean attached = parent != null && attachToParent;
        int firstNew = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attached) {
            // inflate returned the parent; the layout's roots are the children it added.
            return bindAddedViews(bindingComponent, parent, firstNew, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /**
     * Sets {@code layoutId} as the activity's content and returns its binding, or null when no
     * mapper knows the layout.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAddedViews(null, content, 0, layoutId);
    }

    private static <T extends ViewDataBinding> T bindAddedViews(DataBindingComponent component,
                                                                ViewGroup parent, int first,
                                                                int layoutId) {
        int added = parent.getChildCount() - first;
        if (added == 1) {
            return bind(component, parent.getChildAt(first), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(first + i);
        }
        return bind(component, roots, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root,
                                                      int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(DataBindingComponent component, View[] roots,
                                                      int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** The app's mapper, then its dependencies breadth-first, each class once. */
    private static synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            List<DataBinderMapper> found = new ArrayList<>();
            DataBinderMapper app = loadAppMapper();
            if (app != null) {
                Set<Class<?>> seen = new HashSet<>();
                seen.add(app.getClass());
                found.add(app);
                for (int i = 0; i < found.size(); i++) {
                    for (DataBinderMapper dependency : found.get(i).collectDependencies()) {
                        if (seen.add(dependency.getClass())) {
                            found.add(dependency);
                        }
                    }
                }
            }
            mappers = found;
        }
        return mappers;
    }

    private static DataBinderMapper loadAppMapper() {
        Class<?> type;
        try {
            // This stub finds the app mapper by name, while the library creates its generated
            // androidx.databinding.DataBinderMapperImpl directly.
            type = Class.forName(APP_MAPPER);
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            return (DataBinderMapper) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
        }
    }
}
