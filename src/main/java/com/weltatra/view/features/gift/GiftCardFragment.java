/*
 * The gift card screen inflates its layout with data binding and exposes itself to the layout
 * through the fragment variable. It tints the toolbar's navigation icon black and shows the gift
 * card image that matches the stored language. The binding field is created in onCreateView, used
 * in onViewCreated and unbound in onDestroyView, so these must run in that lifecycle order.
 */
package com.weltatra.view.features.gift;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.weltatra.R;
import com.weltatra.base.BaseFragment;

import app.common2.Prefs;
import app.databinding.GiftCardFragmentBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GiftCardFragment extends BaseFragment {

    public GiftCardFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        GiftCardFragmentBinding binding2 =
                (GiftCardFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_card,
                        container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding2, "FragmentGiftCardBinding.…flater, container, false)");
        // Binding observers follow the view lifecycle rather than the fragment's, so they stop
        // when the view is destroyed even though the fragment lives on.
        binding2.setLifecycleOwner(getViewLifecycleOwner());
        // Makes this fragment available to binding expressions in fragment_gift_card.
        binding2.setFragment(this);
        this.binding = binding2;
        if (binding2 != null) {
            return binding2.getRoot();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        GiftCardFragmentBinding binding2 = this.binding;
        if (binding2 != null) {
            Toolbar toolbar = binding2.toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
            Drawable navigationIcon = toolbar.getNavigationIcon();
            if (navigationIcon != null) {
                // -16777216 is the ARGB int 0xFF000000, opaque black; a toolbar without a
                // navigation icon is left alone.
                navigationIcon.setTint(-16777216);
            }

            SharedPreferences preferences = Prefs.preferences;
            // Prefs must be built during application start; otherwise opening this screen throws a
            // RuntimeException.
            if (preferences == null) {
                throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }

            String language = preferences.getString("pref_language", "hy");
            // hy matches in any case and is also the default when no language is stored, so a
            // fresh install shows the hy image. en, null or any other code shows the en image.
            if (StringsKt.equals(language, "hy", true)) {
                binding2 = this.binding;
                if (binding2 != null) {
                    ImageView giftImageView = binding2.giftImageView;
                    giftImageView.setImageResource(R.drawable.img_new_gift_card_hy);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                binding2 = this.binding;
                if (binding2 != null) {
                    ImageView giftImageView = binding2.giftImageView;
                    giftImageView.setImageResource(R.drawable.img_new_gift_card_en);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GiftCardFragmentBinding binding2 = this.binding;
        if (binding2 != null) {
            // Detaches the binding from the data it observes when the view goes away; the field
            // keeps the old instance until the next onCreateView replaces it.
            binding2.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
    }
}
