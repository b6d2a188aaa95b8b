package app.shop.navigation;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.view.features.shops.ShopListFragment;

public final class ShopListRefreshTask implements Runnable {
    public final ShopListFragment fragment;

    // Tells the shop list's filter adapter, if any, that its data changed.
    @Override
    public final void run() {
        // Reads the adapter from the fragment when it runs, so the task sees
        // whatever adapter is set when it runs, not when it was created.
        RecyclerView.Adapter adapter = this.fragment.filterAdapter;
        if (adapter != null) {
            // Does nothing when no adapter has been set yet.
            adapter.notifyDataSetChanged();
        }
    }

    public ShopListRefreshTask(ShopListFragment fragment) {
        this.fragment = fragment;
    }
}
