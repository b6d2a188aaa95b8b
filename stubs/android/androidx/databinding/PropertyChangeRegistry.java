// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the
// registry here does not serve. Written for this project's callers; only what they use.
package androidx.databinding;

/**
 * The callbacks of an {@link Observable}: add, remove (from {@link CallbackRegistry}) and
 * {@link #notifyChange}, which calls each callback's onPropertyChanged.
 */
public class PropertyChangeRegistry
        extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

    private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>
            CALL_ON_PROPERTY_CHANGED =
            new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback,
                                             Observable sender, int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            };

    public PropertyChangeRegistry() {
        super(CALL_ON_PROPERTY_CHANGED);
    }

    /** Tells every registered callback that property {@code propertyId} of {@code observable} changed. */
    public void notifyChange(Observable observable, int propertyId) {
        notifyCallbacks(observable, propertyId, null);
    }
}
