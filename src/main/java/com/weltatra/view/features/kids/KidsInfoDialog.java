/*
 * Shows a bottom sheet with kids information. onCreateView inflates the data-binding layout and
 * keeps the binding. onViewCreated then fills the description from an asset file named after the
 * language and attaches a ClickHandler to each footer view. The binding field must be set before
 * onViewCreated and before any click, since both read it. The language comes from the shared
 * Prefs, which must be initialized first.
 */
package com.weltatra.view.features.kids;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.DialogKidsInfoBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.common2.Prefs;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class KidsInfoDialog extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView and read by ClickHandler branch 1; it stays null until the view is
     * created.
     */
    public DialogKidsInfoBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        DialogKidsInfoBinding binding = (DialogKidsInfoBinding) ViewDataBinding.inflateInternal(inflater,
                com.weltatra.R.layout.dialog_kids_info, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "DialogKidsInfoBinding.in…flater, container, false)");
        // Ties binding updates to the view's lifecycle rather than the fragment's, since the
        // fragment can outlive its view.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());

        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        TextView descriptionTextView = binding.descriptionTextView;
        Intrinsics.checkNotNullExpressionValue(descriptionTextView, "binding.descriptionTextView");

        StringBuilder sb = new StringBuilder();
        StringBuilder append = sb.append("kids_info_");
        Context context = getContext();

        SharedPreferences preferences = Prefs.preferences;
        if (preferences == null)
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");

        // The description is read from an asset file named after the selected language
        String lang = preferences.getString("pref_language", "hy");
        // For the stored value "EN" the name becomes "kids_info_en.txt", because the case is
        // folded with the device locale.
        String fileName = append.append(lang != null ? lang.toLowerCase(Locale.getDefault()) : null).append(".txt").toString();

        // Stays empty if there is no context or the asset cannot be opened or read; the
        // IOException is swallowed and the description shows blank.
        String text = "";
        if (fileName != null && context != null) {
            try {
                InputStream inputStream = context.getAssets().open(fileName);
                Intrinsics.checkNotNullExpressionValue(inputStream, "context.assets.open(fileName)");
                // The buffer is sized from available() and filled by a single read call.
                byte[] inputStreamBuffer = new byte[inputStream.available()];
                inputStream.read(inputStreamBuffer);
                inputStream.close();
                // Decoded with the charset held in Charsets.UTF_8, so asset files must be stored in
                // that encoding.
                text = new String(inputStreamBuffer, Charsets.UTF_8);
            } catch (IOException e) {
            }
        }
        descriptionTextView.setText(text);

        // Each number here selects the matching branch in ClickHandler.onClick: 0 closes, 1 opens
        // the map, 2 and 3 open the social pages, and 4 opens the terms.
        binding.closeImageView.setOnClickListener(new ClickHandler(0, this));
        binding.cylerixAddressTextView.setOnClickListener(new ClickHandler(1, this));
        binding.fbImageView.setOnClickListener(new ClickHandler(2, this));
        binding.instagramImageView.setOnClickListener(new ClickHandler(3, this));
        binding.kidsTermsAndConditionTextView.setOnClickListener(new ClickHandler(4, this));
    }
}
