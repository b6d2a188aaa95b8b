/*
 * Adds the same vertical gap to every RecyclerView item, either below each item or above it.
 */
package app.common2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalSpaceDecoration extends RecyclerView.ItemDecoration
{
    public final int spacing;
    public final boolean atBottom;

    public VerticalSpaceDecoration(int spacing, boolean atBottom, int i)
    {
        // Bit 2 of i forces the gap to the top. For example, (8, true, 2) gives atBottom false,
        // while (8, true, 0) keeps it true.
        atBottom = ((i & 2) == 0) && atBottom;

        this.spacing = spacing;
        this.atBottom = atBottom;
    }

    public VerticalSpaceDecoration(int spacing, boolean atBottom)
    {
        this(spacing, atBottom, 0);
    }

    public VerticalSpaceDecoration(int spacing)
    {
        // The one-argument form passes flag 2, so the gap always goes above each item.
        this(spacing, false, 2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        if(atBottom)
        {
            outRect.bottom = spacing;
        }
        else
        {
            // Top gaps also apply to the first item, which leaves space above the start of the
            // list.
            outRect.top = spacing;
        }
    }
}
