/*
 * Holds the toolbar and web view of a screen built from the fragment_terms_and_condition layout.
 * inflate creates the binding, and a concrete subclass provides the binding logic.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class WebViewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    public WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , Toolbar toolbar
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static final int version = 0;

    /**
     * The class name does not follow the layout name: the inflated layout is
     * fragment_terms_and_condition, with no binding component.
     */
    public static WebViewFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.weltatra.R.layout.fragment_terms_and_condition, root, attachToRoot, null);
    }
}
