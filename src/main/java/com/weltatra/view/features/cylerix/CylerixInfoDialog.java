package com.weltatra.view.features.cylerix;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.CylerixInfoBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.common2.Prefs;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Bottom sheet for Cylerix: body text comes from a per-language asset, and footer views close the
 * sheet, open the map or social pages, or show the terms.
 */
public final class CylerixInfoDialog extends BottomSheetDialogFragment {

    public CylerixInfoBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        CylerixInfoBinding binding = (CylerixInfoBinding) ViewDataBinding.inflateInternal(inflater,
                com.weltatra.R.layout.dialog_cylerix_info, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "DialogCylerixInfoBindin…flater, container, false)");
        binding.setLifecycleOwner(this.getViewLifecycleOwner());

        // Stored for ClickHandler, which reads the address label from it; handlers fail if they
        // run before this assignment.
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        TextView descriptionTextView = binding.descriptionTextView;
        Intrinsics.checkNotNullExpressionValue(descriptionTextView, "binding.descriptionTextView");

        StringBuilder sb = new StringBuilder();
        StringBuilder append = sb.append("cylerix_info_");
        Context context = getContext();

        // Prefs has to be initialised in Application.onCreate; without it the sheet throws rather
        // than opening.
        SharedPreferences preferences = Prefs.preferences;
        if (preferences == null)
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");

        // The description is read from an asset file named after the selected language
        String lang = preferences.getString("pref_language", "hy");
        // With the default "hy" this gives "cylerix_info_hy.txt". Lower-casing follows the device
        // locale, so asset names must be lower-case.
        String fileName = append.append(lang != null ? lang.toLowerCase(Locale.getDefault()) : null).append(".txt").toString();

        // Stays empty if the context is null or the asset cannot be opened; the IOException is
        // ignored and the description shows blank.
        String text = "";
        if (fileName != null && context != null) {
            try {
                InputStream inputStream = context.getAssets().open(fileName);
                Intrinsics.checkNotNullExpressionValue(inputStream, "context.assets.open(fileName)");
                // available() is used as the full asset size, with one read() call to fill the
                // buffer.
                byte[] inputStreamBuffer = new byte[inputStream.available()];
                inputStream.read(inputStreamBuffer);
                inputStream.close();
                // Decoded with the charset in Charsets.UTF_8, so asset files need that encoding.
                text = new String(inputStreamBuffer, Charsets.UTF_8);
            } catch (IOException e) {
            }
        }
        descriptionTextView.setText(text);

        // The index given to each ClickHandler chooses the action: 0 close, 1 map, 2 Facebook, 3
        // Instagram, 4 terms.
        binding.closeImageView.setOnClickListener(new ClickHandler(0, this));
        binding.cylerixAddressTextView.setOnClickListener(new ClickHandler(1, this));
        binding.fbImageView.setOnClickListener(new ClickHandler(2, this));
        binding.instagramImageView.setOnClickListener(new ClickHandler(3, this));
        binding.cylerixTermsAndConditionTextView.setOnClickListener(new ClickHandler(4, this));
    }

}
