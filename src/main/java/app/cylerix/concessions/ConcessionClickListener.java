/*
 * Click handler for one concession row. Each of the row's buttons gets its own instance carrying a
 * code, and onClick changes the quantity of the item at childIndex in the group, then updates the
 * holder's views to match. The quantity lives in the ConcessionItemModel itself, so the change
 * stays in the list data and reaches whatever later reads those items. Any other code throws
 * IllegalArgumentException when the button is clicked.
 */
package app.cylerix.concessions;

import android.view.View;

import com.weltatra.R;
import com.weltatra.net.model.features.cylerix.ConcessionItemModel;

import app.cylerix.seats.SessionGroupAdapter;

/**
 * Changes the quantity of one concession item of the list: code 0 is the add/remove button (adds
 * one, or takes the item off), 1 the minus and 2 the plus button. The row shows the new quantity at
 * once; the continue button sends the items whose quantity is above 0.
 */
public final class ConcessionClickListener implements View.OnClickListener {
    public final int code;
    public final int childIndex;
    public final app.expandable.model.ConcessionGroup<?> group;
    public final SessionGroupAdapter.ChildViewHolder holder;

    public ConcessionClickListener(int code, int childIndex, app.expandable.model.ConcessionGroup<?> group,
                                   SessionGroupAdapter.ChildViewHolder holder) {
        this.code = code;
        this.childIndex = childIndex;
        this.group = group;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The cast holds only while the group contains ConcessionItemModel items, since the
        // group's wildcard type does not enforce it.
        ConcessionItemModel item = (ConcessionItemModel) group.items.get(childIndex);
        switch (code) {
            case 0:
                // Example: a quantity of 3 becomes 0, and a quantity of 0 becomes 1.
                item.setQuantity(item.getQuantity() > 0 ? 0 : 1);
                break;
            case 1:
                // The guard keeps the quantity from going below 0.
                if (item.getQuantity() > 0) {
                    item.setQuantity(item.getQuantity() - 1);
                }
                break;
            case 2:
                item.setQuantity(item.getQuantity() + 1);
                break;
            default:
                throw new IllegalArgumentException("code " + code);
        }
        if (item.getQuantity() > 0) {
            holder.addTextView.setText(R.string.remove);
            holder.counterLayout.setVisibility(View.VISIBLE);
            holder.countTextView.setText(String.valueOf(item.getQuantity()));
        } else {
            holder.addTextView.setText(R.string.add);
            holder.counterLayout.setVisibility(View.GONE);
        }
    }
}
