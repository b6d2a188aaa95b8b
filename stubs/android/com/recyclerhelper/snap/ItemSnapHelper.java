// Stand-in for the snap helper the app imports as com.recyclerhelper.snap.ItemSnapHelper, a library
// that no registry here serves (it is not identified). AndroidX's LinearSnapHelper does the
// snapping: a scroll or fling ends with the item nearest the centre centred. The snap listener
// hears the position of each newly snapped item. (It wraps the SnapHelper rather than extending
// it: Kotlin here cannot resolve SnapHelper's supertype RecyclerView.OnFlingListener.)
package com.recyclerhelper.snap;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemSnapHelper {
    public interface SnapListener {
        void onSnap(int position);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private SnapListener snapListener;
    private int snappedPosition = RecyclerView.NO_POSITION;

    public SnapListener getSnapListener() {
        return snapListener;
    }

    public void setSnapListener(SnapListener snapListener) {
        this.snapListener = snapListener;
    }

    /** Snaps recyclerView's items from now on. */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        snapHelper.attachToRecyclerView(recyclerView);
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                RecyclerView.LayoutManager lm = rv.getLayoutManager();
                View snapView = lm != null && newState == RecyclerView.SCROLL_STATE_IDLE ? snapHelper.findSnapView(lm) : null;
                int position = snapView != null ? lm.getPosition(snapView) : RecyclerView.NO_POSITION;
                if (position != RecyclerView.NO_POSITION && position != snappedPosition) {
                    snappedPosition = position;
                    if (snapListener != null) {
                        snapListener.onSnap(position);
                    }
                }
            }
        });
    }
}
