/*
 * Routes each click in the kids info bottom sheet through one listener class. KidsInfoDialog
 * builds one instance per view, with a branch number and itself as the target. onClick casts the
 * target back to KidsInfoDialog and switches on the number. The branches dismiss the sheet, open a
 * map query from the address text, open the social pages, or go to the kids terms screen with a
 * URL chosen from the stored language.
 */
package com.weltatra.view.features.kids;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.util.CoroutineUtils;
import app.databinding.DialogKidsInfoBinding;
import app.kids.nav.KidsInfoToTermsAction;

import app.common2.Prefs;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClickHandler implements View.OnClickListener {
    public final int index;
    /**
     * Must be a KidsInfoDialog, because every branch casts it; any other type fails with
     * ClassCastException on click.
     */
    public final Object what;

    @Override
    public final void onClick(View view) {

        switch (index) {
            case 0: {
                KidsInfoDialog dialog = (KidsInfoDialog) this.what;
                // getDialog() is null when the fragment is not shown as a dialog, and then the click
                // does nothing.
                Dialog dialog2 = dialog.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                StringBuilder sb = new StringBuilder();
                StringBuilder append = sb.append("http://maps.google.com/maps?q=loc:");
                KidsInfoDialog dialog = (KidsInfoDialog) this.what;
                DialogKidsInfoBinding binding = dialog.binding;
                if (binding != null) {
                    TextView textView = binding.cylerixAddressTextView;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.cylerixAddressTextView");
                    // requireContext() throws IllegalStateException if the fragment is no longer
                    // attached when the click arrives.
                    dialog.requireContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(append.append(textView.getText()).toString())));
                    return;
                } else {
                    // Reached only if onCreateView has not yet set binding.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: {
                // The fb: link needs an app that handles that scheme; when none does,
                // startActivity throws ActivityNotFoundException and the web page opens instead.
                try {
                    ((KidsInfoDialog) this.what).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/100000000000001")));
                } catch (Exception e) {
                    ((KidsInfoDialog) this.what).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/ExampleCinema/")));
                }
                return;
            }
            case 3: {
                ((KidsInfoDialog) this.what).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/example_cinema/")));
                return;
            }
            case 4: {
                SharedPreferences preferences = Prefs.preferences;
                // Prefs.preferences is a static field that must be filled when the application
                // starts; otherwise this click throws.
                if (preferences == null)
                    throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");

                String lang = preferences.getString("pref_language", "hy");

                String url;
                // Only "en", in any case, selects the /en/ page; "hy" or any other value goes to
                // /am/.
                if (StringsKt.equals(lang, "en", true))
                    url = "https://terms.plaza.example/Kid/en/";
                else
                    url = "https://terms.plaza.example/Kid/am/";
                CoroutineUtils.navigate(NavHostFragment.findNavController((KidsInfoDialog) this.what), new KidsInfoToTermsAction(url));
                return;
            }
            default:
                // An index other than 0 to 4 throws NullPointerException here.
                throw null;
        }
    }

    public ClickHandler(int i, Object obj) {
        this.index = i;
        this.what = obj;
    }
}
