package app.ui.listener;

import android.view.View;

/**
 * <p>Forwards a click to the listener together with the position given at creation.</p>
 */
public final class PositionClickListener implements View.OnClickListener {
    public final OnItemClickListener listener;
    public final int position;

    /**
     * The position is fixed when the listener is created. If items move, the old position is still
     * reported until a new listener is set.
     */
    public PositionClickListener(OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener must not be null, or the click throws.
        listener.onItemClick(position, view);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
