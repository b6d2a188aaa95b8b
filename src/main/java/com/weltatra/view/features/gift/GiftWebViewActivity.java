/*
 * A full-screen web page that loads the URL passed in the extra_web_url extra and keeps every link
 * inside its own WebView. It ends itself when a loaded page carries a non-empty orderId query
 * parameter. In that case the caller receives RESULT_OK with the order id under the resultCode
 * extra. Closing through the toolbar, or never reaching such a page, leaves the default
 * RESULT_CANCELED. The binding is created once in onCreate and read back through the field at each
 * step.
 */
package com.weltatra.view.features.gift;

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

import com.weltatra.R;
import com.weltatra.base.BaseActivity;

import app.databinding.ToolbarWebViewBaseBinding;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

public final class GiftWebViewActivity extends BaseActivity {

    public ToolbarWebViewBaseBinding binding;

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarWebViewBaseBinding binding2 =
                (ToolbarWebViewBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        Intrinsics.checkNotNullExpressionValue(binding2, "DataBindingUtil.setConte…layout.activity_web_view)");
        this.binding = binding2;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Toolbar toolbar = binding2.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            // -1 is the ARGB int 0xFFFFFFFF, opaque white, applied to the navigation icon.
            navigationIcon.setTint(-1);
        }

        ToolbarWebViewBaseBinding binding3 = this.binding;
        if (binding3 != null) {
            binding3.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Finishing here sets no result, so the caller sees RESULT_CANCELED.
                    GiftWebViewActivity.this.finish();
                }
            });
            binding3 = this.binding;
            WebView webView;
            if (binding3 != null) {
                webView = binding3.webView;
                Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
                WebSettings webSettings = webView.getSettings();
                Intrinsics.checkNotNullExpressionValue(webSettings, "binding.webView.settings");
                // Pages loaded here run their scripts; the SetJavaScriptEnabled lint check is
                // suppressed on onCreate.
                webSettings.setJavaScriptEnabled(true);
                binding3 = this.binding;
                if (binding3 != null) {
                    webView = binding3.webView;
                    Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Every navigation is loaded in this same view and reported as handled
                            // by returning true, so links never leave for an external browser.
                            if (url != null && view != null) {
                                view.loadUrl(url);
                            }

                            return true;
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            // Checked after every finished page. For example, a page whose query
                            // has orderId=42 returns 42 to the caller, while a missing or empty
                            // orderId leaves the activity open.
                            String orderId = Uri.parse(url).getQueryParameter("orderId");
                            boolean isEmpty;
                            if (orderId != null && orderId.length() != 0) {
                                isEmpty = false;
                            } else {
                                isEmpty = true;
                            }

                            // a page carrying an order id ends the payment flow
                            if (!isEmpty) {
                                Activity activity = GiftWebViewActivity.this;
                                Intent intent = new Intent();
                                // The order id is stored under the extra key resultCode, which is
                                // the key the caller must read.
                                Intent result = intent.putExtra("resultCode", orderId);
                                activity.setResult(Activity.RESULT_OK, result);
                                GiftWebViewActivity.this.finish();
                            }

                        }
                    });
                    // Without extra_web_url nothing is loaded, and the page stays blank until the
                    // user closes it.
                    String url = this.getIntent().getStringExtra("extra_web_url");
                    if (url != null) {
                        binding3 = this.binding;
                        if (binding3 != null) {
                            binding3.webView.loadUrl(url);
                            return;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Reached only after one of the null branches above has already thrown.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
