package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Base class for the kids screen binding. Several views accepted by the constructor, such as
 * appBarLayout, rootLayout, logoImageView, hintTextView, buttonsLinearLayout, footerTextView and
 * toolbar, are not kept as fields.
 */
public abstract class KidsBinding extends ViewDataBinding {

    public final TextView titleTextView;
    public final TextView subtitleTextView;
    public final CardView cardView;
    public final TextView priceTextView;
    public final TextView countTextView;
    public final TextView detailTextView;
    public final ImageView iconImageView;
    public final TextView dateTextView;
    public final TextView addressTextView;
    public final MaterialButton actionButton;
    public final androidx.recyclerview.widget.RecyclerView offersRecyclerView;
    public final TextView phoneTextView;
    public final LinearLayout contentLinearLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView toolbarTitleTextView;
    public final WebView webView;
    public final TextView mapTextView;

    public com.weltatra.view.features.kids.KidsViewModel mViewModel;
    public com.weltatra.view.features.kids.KidsFragment mFragment;

    /**
     * The parameter order is fixed by the subclass's positional casts. Reordering the parameters
     * silently binds the wrong views.
     */
    public KidsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ConstraintLayout rootLayout
        , TextView titleTextView
        , TextView subtitleTextView
        , ImageView logoImageView
        , CardView cardView
        , TextView hintTextView
        , TextView priceTextView
        , TextView countTextView
        , TextView detailTextView
        , LinearLayout buttonsLinearLayout
        , ImageView iconImageView
        , TextView dateTextView
        , TextView addressTextView
        , TextView footerTextView
        , MaterialButton actionButton
        , androidx.recyclerview.widget.RecyclerView offersRecyclerView
        , TextView phoneTextView
        , LinearLayout contentLinearLayout
        , SwipeRefreshLayout refreshLayout
        , Toolbar toolbar
        , TextView toolbarTitleTextView
        , WebView webView
        , TextView mapTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.cardView = cardView;
        this.priceTextView = priceTextView;
        this.countTextView = countTextView;
        this.detailTextView = detailTextView;
        this.iconImageView = iconImageView;
        this.dateTextView = dateTextView;
        this.addressTextView = addressTextView;
        this.actionButton = actionButton;
        this.offersRecyclerView = offersRecyclerView;
        this.phoneTextView = phoneTextView;
        this.contentLinearLayout = contentLinearLayout;
        this.refreshLayout = refreshLayout;
        this.toolbarTitleTextView = toolbarTitleTextView;
        this.webView = webView;
        this.mapTextView = mapTextView;
    }
    public abstract void setViewModel(com.weltatra.view.features.kids.KidsViewModel ViewModel);
    public abstract void setFragment(com.weltatra.view.features.kids.KidsFragment Fragment);

    public static final int DEFAULT_FLAG = 0;
}
