/*
 * Holds the toolbar and web view of the fragment_map_web_view layout, and inflates that layout to
 * produce this binding.
 */
package app.databinding;

import android.view.View;

public abstract class WebViewLayoutBinding extends androidx.databinding.ViewDataBinding {
    public static final int INITIAL_VALUE = 0;
    // views
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.webkit.WebView webView;

    public WebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Inflates with no binding component. The concrete binding returned is the one the data
     * binding library creates for this layout ID.
     */
    public static WebViewLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.weltatra.R.layout.fragment_map_web_view, root, attachToRoot, null);
    }
}
