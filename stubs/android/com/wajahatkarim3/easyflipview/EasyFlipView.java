// Stand-in for EasyFlipView (com.wajahatkarim:EasyFlipView), which the Maven registry here does not
// serve. A card with two faces: the first child is the back, the second the front, shown first.
// flipTheView() turns the card over around its vertical axis and shows the other face.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Tapping does not flip the card here, unlike the library, which flips on touch by default.
 */
public class EasyFlipView extends FrameLayout {
    private static final long HALF_FLIP_MS = 200;
    private boolean frontShown = true;

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCameraDistance(8000 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showFace();
    }

    private void showFace() {
        if (getChildCount() < 2) {
            return;
        }
        getChildAt(0).setVisibility(frontShown ? View.GONE : View.VISIBLE);
        getChildAt(1).setVisibility(frontShown ? View.VISIBLE : View.GONE);
    }

    /** Turns the card over: an edge-on half turn, the other face, then the rest of the turn. */
    public void flipTheView() {
        animate().cancel();
        animate().rotationY(90f).setDuration(HALF_FLIP_MS).withEndAction(() -> {
            frontShown = !frontShown;
            showFace();
            setRotationY(-90f);
            animate().rotationY(0f).setDuration(HALF_FLIP_MS).withEndAction(null);
        });
    }
}
