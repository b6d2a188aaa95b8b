/*
 * A single click listener type for the bonus card info dialog, where index picks the action. 0
 * dismisses the dialog, and 1 opens a map search for the shown address. 2 opens the Facebook page,
 * trying the app first, and 3 opens the Instagram page. 4 navigates to the terms screen with a URL
 * chosen by language. The dialog fixes each view's index when it wires its listeners, so the two
 * must agree.
 */
package com.weltatra.view.features.bonus;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.bonus.capture.ActionBonusCardInfoToTermsDialog;
import app.common2.Prefs;
import app.databinding.CylerixInfoBinding2;

import app.util.CoroutineUtils;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BonusCardClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Typed as Object but cast to BonusCardInfoDialog in every case, so a target of any other type
     * throws ClassCastException on click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        String termsUrl;
        switch (this.index) {
            case 0:
                // getDialog can return null once the dialog has been released; in that case the
                // click does nothing.
                Dialog dialog = ((BonusCardInfoDialog)this.target).getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

                return;
            case 1:
                StringBuilder builder = (new StringBuilder()).append("http://maps.google.com/maps?q=loc:");
                CylerixInfoBinding2 binding = ((BonusCardInfoDialog)this.target).binding;
                if (binding != null) {
                    TextView addressTextView = binding.addressTextView;
                    Intrinsics.checkNotNullExpressionValue(addressTextView, "binding.cylerixAddressTextView");
                    // The address text is appended unchanged after the map query prefix; binding
                    // must already be set by onCreateView, and requireContext throws
                    // IllegalStateException if the dialog is no longer attached.
                    String mapUrl = builder.append(addressTextView.getText()).toString();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(mapUrl));
                    ((BonusCardInfoDialog)this.target).requireContext().startActivity(intent);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                // When no installed app handles the page scheme, startActivity throws
                // ActivityNotFoundException, and the catch opens the web page in a browser
                // instead.
                try {
                    ((BonusCardInfoDialog)this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/1234567890123456")));
                    return;
                } catch (Exception e) {
                    ((BonusCardInfoDialog)this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/ShoppingCenterPage/")));
                    return;
                }
            case 3:
                ((BonusCardInfoDialog)this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/shopping_center/")));
                return;
            case 4:
                SharedPreferences preferences = Prefs.preferences;
                if (preferences == null) {
                    throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                }

                String language = preferences.getString("pref_language", "hy");
                // The comparison ignores case, so en or EN select the English terms; the default
                // hy, a null value or any other code selects the other page.
                if (StringsKt.equals(language, "en", true)) {
                    termsUrl = "https://terms.shopping-center.example/BonuseCard/en/";
                } else {
                    termsUrl = "https://terms.shopping-center.example/BonuseCard/am/";
                }

                CoroutineUtils.navigate(NavHostFragment.findNavController((BonusCardInfoDialog)this.target), new ActionBonusCardInfoToTermsDialog(termsUrl));
                return;
            default:
                // Any index other than 0 to 4 ends in a NullPointerException.
                throw null;
        }
    }

    public BonusCardClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
