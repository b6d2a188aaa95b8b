package app.shop.navigation;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.view.features.shops.ShopListFragment$onViewCreated$3$1;

public final class ShopListRefreshTask implements Runnable {
    public final ShopListFragment$onViewCreated$3$1 fragment;

    // Tells the shop list adapter, if any, that its data changed.
    @Override
    public final void run() {
        // Reaches the adapter through the enclosing listener and fragment, so the task sees
        // whatever adapter is set when it runs, not when it was created.
        RecyclerView.Adapter adapter = this.fragment.this$0.this$0.adapter;
        if (adapter != null) {
            // Does nothing when no adapter has been set yet.
            adapter.notifyDataSetChanged();
        }
    }

    public ShopListRefreshTask(ShopListFragment$onViewCreated$3$1 fragment) {
        this.fragment = fragment;
    }
}
