/*
 * Keeps every link inside the same WebView by loading it there and returning true to mark the
 * navigation as handled.
 */
package app.shop.navigation;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (!(str == null || webView == null)) {
            webView.loadUrl(str);
        }
        return true;
    }
}
