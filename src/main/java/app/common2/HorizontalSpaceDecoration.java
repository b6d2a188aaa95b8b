/*
 * Puts a fixed gap to the right of every RecyclerView item, the last one included; the other sides
 * are left as passed in.
 */
package app.common2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalSpaceDecoration extends RecyclerView.ItemDecoration
{
    public final int spacing;

    public HorizontalSpaceDecoration(int spacing)
    {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        outRect.right = spacing;
    }
}
