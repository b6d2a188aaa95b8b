/*
 * A bottom-sheet dialog with gift card details that follows the same steps as the bonus card
 * dialog. Its data-bound layout is inflated in onCreateView, and its description is loaded from a
 * text asset picked by the stored language. Five views get GiftCardClickListener instances, which
 * read back the binding field. The generic ItemViewBinding fields carry the roles: firstText is
 * the description, thirdText the address and secondText the terms link.
 */
package com.weltatra.view.features.gift;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weltatra.R;

import app.common2.Prefs;
import app.databinding.ItemViewBinding;

import app.util.EditTextHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class GiftCardInfoDialog extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView and read by GiftCardClickListener for the address, so it must be in
     * place before any click.
     */
    public ItemViewBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ItemViewBinding binding2 =
                (ItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_card_info, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding2, "DialogGiftCardInfoBindin…flater, container, false)");
        // Observers in the binding follow the view's lifecycle, not the fragment's.
        binding2.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = binding2;
        if (binding2 != null) {
            View view = binding2.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)   {
        // Starts empty, so a missing context, a null name or a failed read all show an empty
        // description.
        String text="";
        Intrinsics.checkNotNullParameter(view, "view");
        ItemViewBinding binding2 = this.binding;
        if (binding2 != null) {
            TextView descriptionTextView = binding2.firstText;
            Intrinsics.checkNotNullExpressionValue(descriptionTextView, "binding.descriptionTextView");
            StringBuilder tempString = (new StringBuilder()).append("gift_card_info_");
            SharedPreferences preferences = Prefs.preferences;
            // Prefs.preferences must be initialised at application start, or this throws a
            // RuntimeException before any listener is set.
            if (preferences == null) {
                throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }

            String language = preferences.getString("pref_language", "hy");
            if (language != null) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                // Lowercased with the default locale, so a stored EN and en select the same asset;
                // an unset preference falls back to hy.
                language = language.toLowerCase(locale);
            } else {
                language = null;
            }



            // gift_card_info_ is already in the builder; the lowercased language and .txt are
            // handed over, and the result is opened as an asset name.
            String fileName = EditTextHelper.appendAndBuild(tempString,
                    language, ".txt");

            Context context = this.getContext();
            if (fileName != null && context != null) {
                try {
                    InputStream inputStream = context.getAssets().open(fileName);
                    Intrinsics.checkNotNullExpressionValue(inputStream,
                            "context.assets.open(fileName)");
                    // available() sizes the buffer for the single read, and the bytes are decoded
                    // as UTF-8.
                    byte[] buffer = new byte[inputStream.available()];
                    inputStream.read(buffer);
                    inputStream.close();
                    text = new String(buffer, Charsets.UTF_8);
                } catch (IOException e) {
                    // an unreadable asset leaves the description empty
                }
            }

            descriptionTextView.setText(text);

            ItemViewBinding binding3 = this.binding;
            if (binding3 != null) {
                // Each index must match its case in GiftCardClickListener.onClick. iconImage 0
                // dismisses and thirdText 1 opens the map. secondImage 2 and thirdImage 3 open the
                // social pages, and secondText 4 opens the terms.
                binding3.iconImage.setOnClickListener(new GiftCardClickListener(0, this));
                binding3 = this.binding;
                if (binding3 != null) {
                    binding3.thirdText.setOnClickListener(new GiftCardClickListener(1, this));
                    binding3 = this.binding;
                    if (binding3 != null) {
                        binding3.secondImage.setOnClickListener(new GiftCardClickListener(2, this));
                        binding3 = this.binding;
                        if (binding3 != null) {
                            binding3.thirdImage.setOnClickListener(new GiftCardClickListener(3, this));
                            binding3 = this.binding;
                            if (binding3 != null) {
                                binding3.secondText.setOnClickListener(new GiftCardClickListener(4, this));
                                return;
                            }

                            // These branches run only if binding were null;
                            // UninitializedPropertyAccessException is thrown and no listener after
                            // that point is set.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

    }
}
