/*
 * A bottom-sheet dialog that shows bonus card details. It inflates its layout through data binding
 * and fills the description from a text asset chosen by the stored language preference. It then
 * gives five views a BonusCardClickListener each. The binding field is set in onCreateView and
 * read both by onViewCreated and by the listeners, so it must stay populated while the view is
 * shown. Each listener's index must match a case in BonusCardClickListener.onClick.
 */
package com.weltatra.view.features.bonus;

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
import app.databinding.CylerixInfoBinding2;

import app.util.EditTextHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class BonusCardInfoDialog extends BottomSheetDialogFragment {

    /**
     * Assigned in onCreateView; BonusCardClickListener reads addressTextView from it when building
     * the map query.
     */
    public CylerixInfoBinding2 binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToParent false because the fragment returns the root and the
        // framework adds it to the dialog.
        CylerixInfoBinding2 binding2 =
                (CylerixInfoBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bonus_card_info,
                        container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding2, "DialogBonusCardInfoBindi…flater, container, false)");
        // Ties binding observers to the view lifecycle, so they stop when the view is destroyed.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CylerixInfoBinding2 binding2 = this.binding;
        String text;
        if (binding2 != null) {
            TextView descriptionTextView = binding2.descriptionTextView;
            Intrinsics.checkNotNullExpressionValue(descriptionTextView, "binding.descriptionTextView");
            StringBuilder tempString = (new StringBuilder()).append("bonus_card_info_");
            SharedPreferences preferences = Prefs.preferences;
            // Prefs.preferences must be set up during application start; otherwise the dialog
            // fails here with a RuntimeException before any view is wired.
            if (preferences == null) {
                throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }
            String language = preferences.getString("pref_language", "hy");
            if (language != null) {
                // Lowercasing with the default locale lets a stored EN and en pick the same asset;
                // when nothing is stored the value is hy.
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                language = language.toLowerCase(locale);
            } else {
                language = null;
            }

            // The builder already holds the bonus_card_info_ prefix; the language and the .txt
            // suffix are passed along, and the result is opened as an asset name.
            String fileName = EditTextHelper.appendAndBuild(tempString,
                    language, ".txt");
            String description = "";
            Context context = this.getContext();
            // With no attached context or no name, the description stays empty.
            if (fileName != null && context != null) {
                try {
                    InputStream inputStream = context.getAssets().open(fileName);
                    Intrinsics.checkNotNullExpressionValue(inputStream,
                            "context.assets.open(fileName)");
                    // The buffer is sized by available() and filled with one read, then decoded as
                    // UTF-8; an IOException, such as a missing asset for the language, leaves the
                    // description empty.
                    byte[] buffer = new byte[inputStream.available()];
                    inputStream.read(buffer);
                    inputStream.close();
                    text = new String(buffer, Charsets.UTF_8);
                } catch (IOException e) {
                    text = description;
                }

                String string = text;
                if (string != null) {
                    description = string;
                }
            }

            descriptionTextView.setText(description);
            CylerixInfoBinding2 binding3 = this.binding;
            if (binding3 != null) {
                // The indices map to BonusCardClickListener cases: close 0, address 1, Facebook 2,
                // Instagram 3 and terms 4. Changing either side alone sends clicks to the wrong
                // action.
                binding3.closeImageView.setOnClickListener(new BonusCardClickListener(0, this));
                binding3 = this.binding;
                if (binding3 != null) {
                    binding3.addressTextView.setOnClickListener(new BonusCardClickListener(1, this));
                    binding3 = this.binding;
                    if (binding3 != null) {
                        binding3.facebookImageView.setOnClickListener(new BonusCardClickListener(2,
                                this));
                        binding3 = this.binding;
                        if (binding3 != null) {
                            binding3.instagramImageView.setOnClickListener(new BonusCardClickListener(3,
                                    this));
                            binding3 = this.binding;
                            if (binding3 != null) {
                                binding3.termsTextView.setOnClickListener(new BonusCardClickListener(4,
                                        this));
                                return;
                            }

                            // Each of these branches runs only if binding were null; it throws
                            // UninitializedPropertyAccessException, so no later listener is set.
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
