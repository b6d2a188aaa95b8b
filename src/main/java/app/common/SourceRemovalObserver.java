/*
 * One-shot observer linking a source LiveData to a MediatorLiveData that holds an Integer count.
 * The first change removes the source, and removing a source from a MediatorLiveData also removes
 * this observer. The emitted value itself is ignored.
 */
package app.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class SourceRemovalObserver<T> implements Observer {

    public final MediatorLiveData mediator;

    public final LiveData source;

    public SourceRemovalObserver(MediatorLiveData mediator, LiveData source) {
        this.mediator = mediator;
        this.source = source;
    }

    // Detaches the source from the mediator and decrements the mediator's counter.
    @Override
    public final void onChanged(Object value) {
        this.mediator.removeSource(this.source);
        MediatorLiveData counter = this.mediator;
        Integer count = (Integer) counter.getValue();
        // A null count stays null instead of failing; a count of 3 becomes 2.
        counter.setValue(count != null ? Integer.valueOf(count.intValue() - 1) : null);
    }
}
