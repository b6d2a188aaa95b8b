// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the
// registry here does not serve. Written for this project's callers; only what they use.
package androidx.databinding;

/**
 * An {@link Observable} that keeps its callbacks in a {@link PropertyChangeRegistry}, made on the
 * first add. {@link ViewDataBinding} extends it; the bindings call {@link #notifyPropertyChanged}
 * from their variable setters.
 */
public class BaseObservable implements Observable {
    private transient PropertyChangeRegistry callbacks;

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry registry;
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new PropertyChangeRegistry();
            }
            registry = callbacks;
        }
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry registry;
        synchronized (this) {
            registry = callbacks;
        }
        if (registry != null) {
            registry.remove(callback);
        }
    }

    /** Tells the callbacks that property {@code fieldId} (a BR id) changed. */
    public void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry registry;
        synchronized (this) {
            registry = callbacks;
        }
        if (registry != null) {
            registry.notifyChange(this, fieldId);
        }
    }
}
