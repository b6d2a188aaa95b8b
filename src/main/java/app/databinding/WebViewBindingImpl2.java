/*
 * Builds the web view screen binding by mapping its root, toolbar and WebView into a three-slot
 * array and passing the toolbar and WebView to WebViewLayoutBinding. Nothing is bound to data, so
 * the one pass marked pending in the constructor only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weltatra.R;

import androidx.databinding.DataBindingComponent;

public class WebViewBindingImpl2 extends WebViewLayoutBinding {

    /**
     * Slot 1 is the toolbar and slot 2 the WebView; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.webView, 2);
    }

    public WebViewBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, WebViewBindingImpl2.VIEW_IDS));
    }

    private WebViewBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fail with ClassCastException if the views at these ids in the layout have
        // other types.
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (WebView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the initial -1 with a single pending bit, which the scheduled pass clears.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here requests a rebind.
        return false;
    }

}
