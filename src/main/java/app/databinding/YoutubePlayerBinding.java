/*
 * Binds a layout that holds a YouTube player view inside a constraint layout, with no data
 * variables. The constructor maps two views, passes the player view to the base class and keeps
 * the root layout. It then schedules one binding pass, whose only effect is to clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.weltatra.R;

public class YoutubePlayerBinding extends VideoPlayerBinding {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public YoutubePlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: slot 0 for the root layout and slot 1 for the
        // player view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The views are mapped once and handed on, since they are needed both for super and for the root layout
    private YoutubePlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (YouTubePlayerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flag 1 only marks the first pass, and requestRebind schedules executeBindings for
            // later.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the pending flag.
            dirtyFlags = 0;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change triggers a rebind.
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the player view in slot 1, matching the cast passed to super.
        sViewsWithIds.put(R.id.youtubePlayerView, 1);
    }}
