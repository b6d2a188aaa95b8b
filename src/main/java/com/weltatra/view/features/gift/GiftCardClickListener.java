package com.weltatra.view.features.gift;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.common2.Prefs;
import app.databinding.ItemViewBinding;
import app.giftcard.ActionGiftCardInfoDialogToTermsAndCondition;

import app.util.CoroutineUtils;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GiftCardClickListener implements View.OnClickListener {

    public final int index;
    public final Object target;

    @Override
    public final void onClick(View view) {
        String termsUrl;
        switch (this.index) {
            case 0:
                Dialog dialog = ((GiftCardInfoDialog)this.target).m0_2;
                if (dialog != null) {
                    dialog.dismiss();
                }

                return;
            case 1:
                StringBuilder builder = (new StringBuilder()).append("http://maps.google.com/maps?q=loc:");
                ItemViewBinding binding = ((GiftCardInfoDialog)this.target).binding;
                if (binding != null) {
                    TextView addressTextView = binding.thirdText;
                    Intrinsics.checkNotNullExpressionValue(addressTextView, "binding.cylerixAddressTextView");
                    String mapUrl = builder.append(addressTextView.getText()).toString();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(mapUrl));
                    ((GiftCardInfoDialog)this.target).requireContext().startActivity(intent);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                try {
                    ((GiftCardInfoDialog)this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/1234567890123456")));
                    return;
                } catch (Exception e) {
                    ((GiftCardInfoDialog)this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/ShoppingCenterPage/")));
                    return;
                }
            case 3:
                ((GiftCardInfoDialog)this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/shopping_center/")));
                return;
            case 4:
                SharedPreferences preferences = Prefs.preferences;
                if (preferences == null) {
                    throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                }

                String language = preferences.getString("pref_language", "hy");
                if (StringsKt.equals(language, "en", true)) {
                    termsUrl = "https://terms.shopping-center.example/GiftCard/en/";
                } else {
                    termsUrl = "https://terms.shopping-center.example/GiftCard/am/";
                }

                CoroutineUtils.navigate(NavHostFragment.findNavController((GiftCardInfoDialog)this.target), new ActionGiftCardInfoDialogToTermsAndCondition(termsUrl));
                return;
            default:
                throw null;
        }
    }

    public GiftCardClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
