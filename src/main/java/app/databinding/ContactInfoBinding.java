/*
 * Connects a layout's views to a binding object that has no data expressions. The public
 * constructor gathers views by id into an eight-slot array, passes seven of them to the superclass
 * and keeps the root ConstraintLayout itself. The dirty flag is the only state: the constructor
 * sets it and calls requestRebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether that clearing has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weltatra.R;

public class ContactInfoBinding extends TitleToolbarBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is not listed here
     * and is read below as the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.descriptionTextView, 5);
        sViewsWithIds.put(R.id.phoneNumberTextView, 6);
        sViewsWithIds.put(R.id.whatsAppTextView, 7);
    }

    public ContactInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 for the root plus indices 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the superclass constructor
    private ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its id was given in sViewsWithIds, for example bindings[5]
        // is the view with id descriptionTextView; a wrong index can throw ClassCastException or
        // hand the wrong view on.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (TextView) bindings[5],
                (ImageView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (Toolbar) bindings[2],
                (TextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // The single bit forces one initial pass through executeBindings(), after which nothing marks the
            // binding dirty again.
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            // Only clears the flag and changes no view, so every pass after the first has nothing
            // to do.
            mDirtyFlags = 0;
        }
    }
}
