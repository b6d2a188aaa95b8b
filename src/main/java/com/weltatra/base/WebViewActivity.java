/*
 * Shows the page named by the extra_web_url extra in a JavaScript-enabled WebView and reports an
 * outcome taken from the page's query string. ResultWebViewClient keeps every navigation inside
 * this WebView. After each page finishes, it looks for a non-empty resposneCode query parameter;
 * when one is found, it returns resultCode 1 for "00" or 2 otherwise, then closes. The toolbar
 * arrow finishes without setting a result.
 */
package com.weltatra.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ToolbarWebViewBaseBinding;

import com.weltatra.R;

public final class WebViewActivity extends BaseActivity {
    public ToolbarWebViewBaseBinding binding;

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        ToolbarWebViewBaseBinding toolbarWebViewBaseBinding = (ToolbarWebViewBaseBinding) contentView;
        this.binding = toolbarWebViewBaseBinding;
        Toolbar toolbar = toolbarWebViewBaseBinding.toolbar;
        Drawable drawable = toolbar.getNavigationIcon();
        if (drawable != null) {
            // The same color int is applied to the navigation icon and the title so they match.
            drawable.setTint(-16777216);
        }
        ToolbarWebViewBaseBinding toolbarWebViewBaseBinding2 = this.binding;
        toolbarWebViewBaseBinding2.toolbar.setTitleTextColor(-16777216);
        ToolbarWebViewBaseBinding toolbarWebViewBaseBinding3 = this.binding;
        toolbarWebViewBaseBinding3.toolbar.setNavigationOnClickListener(new WebViewCloseListener(this));
        ToolbarWebViewBaseBinding toolbarWebViewBaseBinding4 = this.binding;
        WebView webView = toolbarWebViewBaseBinding4.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        ToolbarWebViewBaseBinding toolbarWebViewBaseBinding5 = this.binding;
        WebView webView2 = toolbarWebViewBaseBinding5.webView;
        // The client is installed before loadUrl, so even the first page passes through the
        // onPageFinished check.
        webView2.setWebViewClient(new ResultWebViewClient(this));
        String stringExtra = getIntent().getStringExtra("extra_web_url");
        // With no URL extra the WebView stays blank, and the screen can only be left by the
        // toolbar or back.
        if (stringExtra != null) {
            ToolbarWebViewBaseBinding toolbarWebViewBaseBinding6 = this.binding;
            toolbarWebViewBaseBinding6.webView.loadUrl(stringExtra);
        }
    }
}

final class WebViewCloseListener implements View.OnClickListener {
    final WebViewActivity activity;

    WebViewCloseListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    public final void onClick(View view) {
        // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
        this.activity.finish();
    }
}

final class ResultWebViewClient extends WebViewClient {
    final WebViewActivity activity;

    ResultWebViewClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (!(str == null || webView == null)) {
            webView.loadUrl(str);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        int i;
        super.onPageFinished(webView, str);
        // Runs on every finished page. For example, ...?resposneCode=00 gives 1,
        // ...?resposneCode=05 gives 2, and an absent or empty value keeps the page open.
        String queryParameter = Uri.parse(str).getQueryParameter("resposneCode");
        if (!(queryParameter == null || queryParameter.length() == 0)) {
            // "00" means success, anything else is reported as failure
            if (queryParameter.equals("00")) {
                i = 1;
            } else {
                i = 2;
            }
            WebViewActivity webViewActivity = this.activity;
            Intent intent = new Intent();
            intent.putExtra("resultCode", i);
            // RESULT_OK is used for both outcomes, so the caller has to read the resultCode extra
            // to tell success from failure.
            webViewActivity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        }
    }
}
