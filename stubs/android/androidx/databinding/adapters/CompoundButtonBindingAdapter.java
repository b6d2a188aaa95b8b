// Stand-in for the data-binding runtime (androidx.databinding:databinding-adapters), which the
// registry here does not serve. Written for this project's callers; only what they use.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/** The adapter behind {@code android:onCheckedChanged} and two-way {@code android:checked}. */
public class CompoundButtonBindingAdapter {

    /**
     * Sets the button's one checked-change listener. Without {@code attrChange} that is
     * {@code listener} itself (null clears it); with it, a listener that calls {@code listener}
     * (when not null) and then {@code attrChange.onChange()}.
     */
    public static void setListeners(CompoundButton view,
                                    final CompoundButton.OnCheckedChangeListener listener,
                                    final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                attrChange.onChange();
            }
        });
    }
}
