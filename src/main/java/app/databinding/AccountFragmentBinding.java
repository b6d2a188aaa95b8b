/*
 * Holds the views of an account screen layout for data binding. The constructor receives the
 * inflated views and keeps eight of them as public final fields, so callers reach them without
 * findViewById. A concrete subclass implements setAccountFragment to supply the fragment. Callers
 * start from inflate, which hands the layout to ViewDataBinding.inflateInternal and gets back a
 * ready binding of this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.weltatra.view.features.account.AccountFragment;

public abstract class AccountFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final CardView accountCardView;
    public final AppCompatSpinner accountSpinner;
    public final ImageView headerImageView;
    public final View headerView;
    public final RecyclerView primaryRecyclerView;
    public final RecyclerView secondaryRecyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView titleTextView;

    /**
     * Public and not final, so the setter implemented by a concrete subclass can store the
     * fragment here.
     */
    public AccountFragment accountFragment;

    /**
     * Takes views that a subclass has already looked up. bindingComponent and localFieldCount go
     * straight to ViewDataBinding, which sizes its array of observed-field listeners from the
     * count.
     */
    public AccountFragmentBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, ImageView headerImageView, View headerView, ConstraintLayout constraintLayout, CardView accountCardView, AppCompatSpinner accountSpinner, RecyclerView primaryRecyclerView, RecyclerView secondaryRecyclerView, TextView textView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView titleTextView) {
        super(bindingComponent, view, localFieldCount);
        this.headerImageView = headerImageView;
        this.headerView = headerView;
        this.accountCardView = accountCardView;
        this.accountSpinner = accountSpinner;
        this.primaryRecyclerView = primaryRecyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleTextView = titleTextView;
    }

    public abstract void setAccountFragment(AccountFragment accountFragment);

    /** Inflates fragment_accout and returns its binding (the class the app's mapper makes for it). */
    public static AccountFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_accout, root, attachToRoot, null);
    }
}
