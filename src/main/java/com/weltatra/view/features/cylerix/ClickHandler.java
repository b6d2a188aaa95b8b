/*
 * Handles every click in the Cylerix info bottom sheet with one listener class. CylerixInfoDialog
 * makes one instance per view, passing a branch number and itself, and onClick switches on that
 * number. The branches close the sheet, open a map search built from the address text, open the
 * social pages, or go to the terms screen with a URL that depends on the language. Branches 1 and
 * 4 need state that must already exist: the dialog's binding, set in onCreateView, and
 * Prefs.preferences.
 */
package com.weltatra.view.features.cylerix;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.util.CoroutineUtils;
import app.databinding.CylerixInfoBinding;
import app.cylerix.navigation.ActionCylerixInfoDialogToTermsAndConditionFragment2;

import app.common2.Prefs;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shared click listener for CylerixInfoDialog's views; index picks the branch, and what must be a
 * CylerixInfoDialog since every branch casts it.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; only 0 through 4 are handled.
     */
    public final int index;
    public final Object what;

    @Override
    public final void onClick(View view) {

        switch (index) {
            case 0: {
                CylerixInfoDialog dialog = (CylerixInfoDialog) this.what;
                Dialog dialog2 = dialog.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                StringBuilder sb = new StringBuilder();
                // The address text is appended as it is shown, so the text "40.18,44.51" gives the
                // query loc:40.18,44.51.
                StringBuilder append = sb.append("http://maps.google.com/maps?q=loc:");
                CylerixInfoDialog dialog = (CylerixInfoDialog) this.what;
                CylerixInfoBinding binding = dialog.binding;
                if (binding != null) {
                    TextView textView = binding.cylerixAddressTextView;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.cylerixAddressTextView");
                    dialog.requireContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(append.append(textView.getText()).toString())));
                    return;
                } else {
                    // binding is null only before onCreateView has run, and a click then ends in
                    // the Kotlin uninitialized-property exception.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: {
                // If no installed app handles the fb: scheme, startActivity throws and the catch
                // opens the page's web address instead.
                try {
                    ((CylerixInfoDialog) this.what).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/100000000000002")));
                } catch (Exception e) {
                    ((CylerixInfoDialog) this.what).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/ExamplePlaza")));
                }
                return;
            }
            case 3: {
                ((CylerixInfoDialog) this.what).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/example_plaza/")));
                return;
            }
            case 4: {
                SharedPreferences preferences = Prefs.preferences;
                if (preferences == null)
                    throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");

                String lang = preferences.getString("pref_language", "hy");

                String url;
                // The comparison ignores case, so "en" and "EN" pick the English page, while any
                // other stored value, including the default "hy", picks the /am/ page.
                if (StringsKt.equals(lang, "en", true))
                    url = "https://terms.plaza.example/Cinema/en/";
                else
                    url = "https://terms.plaza.example/Cinema/am/";
                CoroutineUtils.navigate(NavHostFragment.findNavController((CylerixInfoDialog) this.what), new ActionCylerixInfoDialogToTermsAndConditionFragment2(url));
                return;
            }
            default:
                // An index outside 0 to 4 throws NullPointerException.
                throw null;
        }
    }

    /**
     * i is not checked here, so an unhandled value fails only when the view is clicked.
     */
    public ClickHandler(int i, Object obj) {
        this.index = i;
        this.what = obj;
    }
}
