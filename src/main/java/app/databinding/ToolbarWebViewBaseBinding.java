/*
 * Declares an abstract binding that keeps a Toolbar and a WebView as public final fields and
 * passes the root view and observable-field count on to ViewDataBinding; WebViewActivityBinding
 * supplies both views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWebViewBaseBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final WebView webView;

    public ToolbarWebViewBaseBinding(Object bindingComponent, View root,
                                     int localFieldCount, Toolbar toolbar, WebView webView) {

        super(bindingComponent, root, localFieldCount);

        this.toolbar = toolbar;
        this.webView = webView;
    }
}
