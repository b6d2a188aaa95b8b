package app.common;

import androidx.lifecycle.LiveData;

import n.q.o_2;
import n.q.r_2;

/**
 * Called once with a value from the source; it then unhooks that source and lowers the mediator's
 * count by one.
 */
public final class SourceRemovalObserver<T> implements r_2 {

    public final o_2 mediator;

    public final LiveData source;

    public SourceRemovalObserver(o_2 mediator, LiveData source) {
        this.mediator = mediator;
        this.source = source;
    }

    // Detaches the source from the mediator and decrements the mediator's counter.
    @Override
    public final void d(Object value) {
        o_2 mediator = this.mediator;
        LiveData source = this.source;
        // Removing the source twice finds no entry the second time and skips the detach.
        o_2.a entry = (o_2.a) mediator.l.i(source);
        if (entry != null) {
            entry.a.i(entry);
        }
        o_2 counter = this.mediator;
        Integer count = (Integer) counter.d();
        // A null count stays null rather than becoming -1.
        counter.j(count != null ? Integer.valueOf(count.intValue() - 1) : null);
    }
}
