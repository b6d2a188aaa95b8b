/*
 * Abstract data-binding base for the fragment_kids layout. It keeps public final references to the
 * views callers work with, plus two mutable slots, viewModel and fragment, for the layout's
 * variables. A concrete subclass passes every view into the constructor and implements both
 * setters, and inflate creates the layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.weltatra.R;

public abstract class KidsBinding extends ViewDataBinding {

    public final TextView balanceTextView;
    public final TextView bonusTextView;
    public final CardView cardView;
    public final TextView descriptionTextView;
    public final TextView countTextView;
    public final TextView facebookTextView;
    public final ImageView infoImageView;
    public final TextView instagramTextView;
    public final TextView addCardTextView;
    public final MaterialButton depositButton;
    public final androidx.recyclerview.widget.RecyclerView photosRecyclerView;
    public final TextView photosTextView;
    public final LinearLayout scanCardLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView urlTextView;
    public final WebView webView;
    public final TextView workTimeTextView;

    /**
     * These are plain public fields with no getters here, and nothing in this class reads them.
     * The abstract setters are the only declared way to hand the layout new values.
     */
    public com.weltatra.view.features.kids.KidsViewModel viewModel;
    public com.weltatra.view.features.kids.KidsFragment fragment;

    /**
     * The constructor receives 24 views but keeps 17. appBarLayout, rootLayout, logoImageView,
     * hintTextView, buttonsLinearLayout, footerTextView and toolbar are accepted but not stored.
     * Views are matched by position, so each one must arrive in the slot declared here.
     */
    public KidsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ConstraintLayout rootLayout
        , TextView balanceTextView
        , TextView bonusTextView
        , ImageView logoImageView
        , CardView cardView
        , TextView hintTextView
        , TextView descriptionTextView
        , TextView countTextView
        , TextView facebookTextView
        , LinearLayout buttonsLinearLayout
        , ImageView infoImageView
        , TextView instagramTextView
        , TextView addCardTextView
        , TextView footerTextView
        , MaterialButton depositButton
        , androidx.recyclerview.widget.RecyclerView photosRecyclerView
        , TextView photosTextView
        , LinearLayout scanCardLayout
        , SwipeRefreshLayout swipeRefreshLayout
        , Toolbar toolbar
        , TextView urlTextView
        , WebView webView
        , TextView workTimeTextView
    ) {
        // _localFieldCount sizes the table ViewDataBinding keeps for the observable fields a
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceTextView = balanceTextView;
        this.bonusTextView = bonusTextView;
        this.cardView = cardView;
        this.descriptionTextView = descriptionTextView;
        this.countTextView = countTextView;
        this.facebookTextView = facebookTextView;
        this.infoImageView = infoImageView;
        this.instagramTextView = instagramTextView;
        this.addCardTextView = addCardTextView;
        this.depositButton = depositButton;
        this.photosRecyclerView = photosRecyclerView;
        this.photosTextView = photosTextView;
        this.scanCardLayout = scanCardLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.urlTextView = urlTextView;
        this.webView = webView;
        this.workTimeTextView = workTimeTextView;
    }
    /**
     * Both setters are abstract, so the concrete binding decides how a new value is stored and
     * whether the views are rebound.
     */
    public abstract void setViewModel(com.weltatra.view.features.kids.KidsViewModel ViewModel);
    public abstract void setFragment(com.weltatra.view.features.kids.KidsFragment Fragment);

    public static KidsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kids, root, attachToRoot, null);
    }

    public static final int DEFAULT_FLAG = 0;
}
