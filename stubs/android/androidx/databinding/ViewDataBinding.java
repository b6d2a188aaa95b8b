// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the
// registry here does not serve. Written for this project's callers; only what they use.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/**
 * Base of the app's binding classes (app.databinding). A binding subclass:
 * <ul>
 * <li>finds its views once with {@link #mapBindings}, from the layout's {@code android:tag}s and
 *     its id-to-slot table, and hands them to this constructor's subclass;</li>
 * <li>keeps dirty flags, asks for a pass with {@link #requestRebind()}, and writes its views in
 *     {@link #executeBindings()}, which runs on the main thread;</li>
 * <li>watches Observables and LiveData in numbered local fields ({@link #updateRegistration},
 *     {@link #updateLiveDataRegistration}); a change goes to {@link #onFieldChange}, and a true
 *     answer asks for a pass.</li>
 * </ul>
 * With a lifecycle owner set, passes wait until the owner is started, and LiveData is observed
 * with that owner; without one, LiveData is not observed.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    /** The app's generated ids, which hold the {@code dataBinding} id used as the root's tag key. */
    private static final String APP_R_ID = "com.weltatra.R$id";
    private static int dataBindingTagId;

    private final View root;
    private final LocalField[] localFields;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebind = () -> {
        synchronized (this) {
            rebindPosted = false;
        }
        // This stub runs the pass whether or not the root is attached to a window, while the
        // library, from API 19, waits until the root is attached.
        executePendingBindings();
    };
    private boolean rebindPosted;
    private boolean executing;
    private boolean registeringLiveData;
    private LifecycleOwner lifecycleOwner;
    private StartObserver startObserver;

    /**
     * @param bindingComponent a {@link DataBindingComponent} or null (checked, not used: no
     *     binding adapter here needs one)
     * @param root the layout's root view
     * @param localFieldCount how many Observables/LiveData the binding watches at once
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        checkComponent(bindingComponent);
        this.root = root;
        this.localFields = new LocalField[localFieldCount];
    }

    /** The root view of the bound layout. */
    public View getRoot() {
        return root;
    }

    // ---- passes -------------------------------------------------------------------------------

    /** Writes the views from the variables; runs on the main thread with the dirty flags set. */
    protected abstract void executeBindings();

    /** True while the binding has changes that {@link #executeBindings()} has not written. */
    public abstract boolean hasPendingBindings();

    /**
     * Called when the watched object in local field {@code localFieldId} reports a change of
     * property {@code fieldId} (0 = all); returns true when that needs a pass.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Marks everything for a pass. Bindings that keep dirty flags override this to set them;
     * by default it only asks for a pass.
     */
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Sets variable {@code variableId} (a BR id); false when the binding has no such variable.
     * Bindings with variables override it; by default there are none.
     */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Runs a pass now when one is pending, on the calling thread (which must be the main
     * thread). Called during a pass, it asks for another one instead.
     */
    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /**
     * Asks for a pass on the main thread; several requests before it runs give one pass. With a
     * lifecycle owner that is not started yet, nothing is posted: the owner's ON_START runs it.
     * Safe to call from any thread.
     */
    protected void requestRebind() {
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        // This stub posts a plain main-thread message, while the library, from API 16, schedules
        // the pass with a Choreographer frame callback so it runs at the next frame.
        mainHandler.post(rebind);
    }

    // ---- lifecycle ----------------------------------------------------------------------------

    /**
     * Sets the owner whose lifecycle paces the passes and observes the LiveData; null for none.
     * Call it on the main thread.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null && startObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (startObserver == null) {
                startObserver = new StartObserver(this);
            }
            owner.getLifecycle().addObserver(startObserver);
        }
        for (LocalField field : localFields) {
            if (field != null) {
                field.ownerChanged(owner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Stops watching every registered Observable and LiveData. */
    public void unbind() {
        for (int i = 0; i < localFields.length; i++) {
            unregister(i);
        }
    }

    // ---- watched objects ----------------------------------------------------------------------

    /**
     * Watches {@code observable} in local field {@code localFieldId}, in place of what was there;
     * null only stops watching. Returns true when the registration changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (observable == null) {
            return unregister(localFieldId);
        }
        LocalField current = localFields[localFieldId];
        if (current != null && current.target() == observable) {
            return false;
        }
        unregister(localFieldId);
        ObservableField field = new ObservableField(this, localFieldId, observable);
        localFields[localFieldId] = field;
        field.start();
        return true;
    }

    /**
     * Watches {@code liveData} in local field {@code localFieldId}, in place of what was there;
     * null only stops watching. The LiveData is observed with the lifecycle owner, if any; the
     * value it delivers while being registered is not reported, since the caller reads it anyway.
     * Call it on the main thread. Returns true when the registration changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (liveData == null) {
            return unregister(localFieldId);
        }
        LocalField current = localFields[localFieldId];
        if (current != null && current.target() == liveData) {
            return false;
        }
        unregister(localFieldId);
        LiveDataField field = new LiveDataField(this, localFieldId, liveData);
        localFields[localFieldId] = field;
        registeringLiveData = true;
        try {
            field.ownerChanged(lifecycleOwner);
        } finally {
            registeringLiveData = false;
        }
        return true;
    }

    private boolean unregister(int localFieldId) {
        LocalField field = localFields[localFieldId];
        if (field == null) {
            return false;
        }
        localFields[localFieldId] = null;
        field.stop();
        return true;
    }

    private void fieldChanged(int localFieldId, Object object, int fieldId) {
        if (registeringLiveData) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    // ---- views --------------------------------------------------------------------------------

    /**
     * Stores this binding on {@code view} under the app's {@code R.id.dataBinding} key, as the
     * binding classes that set the tag themselves do.
     */
    protected void setRootTag(View view) {
        view.setTag(dataBindingTagId(), this);
    }

    private static synchronized int dataBindingTagId() {
        if (dataBindingTagId == 0) {
            try {
                // This stub reads the key from the app's R class by reflection and throws when the
                // id is missing, while the library tags with the dataBinding id from its own
                // resources.
                dataBindingTagId = Class.forName(APP_R_ID).getField("dataBinding").getInt(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app declares no id resource named dataBinding", e);
            }
        }
        return dataBindingTagId;
    }

    /**
     * Finds the layout's views under {@code root} and returns them by slot:
     * <ul>
     * <li>the root with tag {@code "layout/<name>_N"} goes to slot N (0 in the app's layouts);</li>
     * <li>a view with tag {@code "binding_N"} goes to slot N;</li>
     * <li>any other view whose id {@code viewsWithIds} maps to a slot goes to that slot.</li>
     * </ul>
     * The first view found for a slot keeps it; slots nothing fills stay null. {@code <include>}d
     * layouts are not supported: {@code includes} must be null, and {@code bindingComponent},
     * which only included bindings would get, is not used.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
                                          int numBindings, IncludedLayouts includes,
                                          SparseIntArray viewsWithIds) {
        if (includes != null) {
            throw new UnsupportedOperationException("<include> is not supported by this stand-in");
        }
        Object[] bindings = new Object[numBindings];
        collect(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void collect(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout")) {
                slot = numberFrom(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith(BINDING_TAG_PREFIX)) {
                slot = numberFrom(text, BINDING_TAG_PREFIX.length());
            }
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }

    /** The decimal number making up {@code text} from {@code start} to its end, or -1. */
    private static int numberFrom(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /**
     * Inflates {@code layoutId} and returns its binding (null when no mapper knows the layout);
     * what the bindings' static inflate helpers call. Public here (the callers inflate through it
     * directly).
     */
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
                                                                ViewGroup parent, boolean attachToParent,
                                                                Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkComponent(bindingComponent));
    }

    private static DataBindingComponent checkComponent(Object bindingComponent) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("bindingComponent must be a DataBindingComponent, not "
                    + bindingComponent.getClass().getName());
        }
        return (DataBindingComponent) bindingComponent;
    }

    /** Layouts pulled in with {@code <include>}; not supported here, so always null. */
    protected static final class IncludedLayouts {
        private IncludedLayouts() {
        }
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** Runs a pending pass when the lifecycle owner starts. Holds the binding weakly. */
    private static final class StartObserver implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> binding;

        StartObserver(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            ViewDataBinding target = binding.get();
            if (event == Lifecycle.Event.ON_START && target != null) {
                target.executePendingBindings();
            }
        }
    }

    /**
     * One watched object. It holds the binding weakly, so a longer-lived view model does not
     * keep the views alive; once the binding is gone it stops watching at the next change.
     */
    private abstract static class LocalField {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;

        LocalField(ViewDataBinding binding, int localFieldId) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
        }

        abstract Object target();

        abstract void stop();

        void ownerChanged(LifecycleOwner owner) {
        }

        void changed(Object object, int fieldId) {
            ViewDataBinding target = binding.get();
            if (target == null) {
                stop();
            } else {
                target.fieldChanged(localFieldId, object, fieldId);
            }
        }
    }

    private static final class ObservableField extends LocalField {
        private final Observable observable;
        private final Observable.OnPropertyChangedCallback callback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        changed(sender, propertyId);
                    }
                };

        ObservableField(ViewDataBinding binding, int localFieldId, Observable observable) {
            super(binding, localFieldId);
            this.observable = observable;
        }

        @Override
        Object target() {
            return observable;
        }

        void start() {
            observable.addOnPropertyChangedCallback(callback);
        }

        @Override
        void stop() {
            observable.removeOnPropertyChangedCallback(callback);
        }
    }

    private static final class LiveDataField extends LocalField implements Observer<Object> {
        private final LiveData<?> liveData;

        LiveDataField(ViewDataBinding binding, int localFieldId, LiveData<?> liveData) {
            super(binding, localFieldId);
            this.liveData = liveData;
        }

        @Override
        Object target() {
            return liveData;
        }

        @Override
        void ownerChanged(LifecycleOwner owner) {
            liveData.removeObserver(this);
            if (owner != null) {
                liveData.observe(owner, this);
            }
        }

        @Override
        void stop() {
            liveData.removeObserver(this);
        }

        @Override
        public void onChanged(Object value) {
            changed(liveData, 0);
        }
    }
}
