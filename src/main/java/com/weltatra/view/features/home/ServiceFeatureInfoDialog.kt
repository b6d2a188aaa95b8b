/*
 * A bottom sheet that shows one service feature taken from its navigation argument. The binding is
 * inflated in onCreateView, filled in onViewCreated and unbound in onDestroyView.
 */
package com.weltatra.view.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.ContentCardBinding
import app.home.ServiceFeatureInfoDialogArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * One facility of the services grid (Wi-Fi, ATM, ...): its name, icon and description.
 */
class ServiceFeatureInfoDialog : BottomSheetDialogFragment() {

    /**
     * Read lazily on first access; navArgs throws IllegalStateException if the fragment has no
     * arguments.
     */
    private val navArgs: ServiceFeatureInfoDialogArgs by navArgs()

    lateinit var binding: ContentCardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContentCardBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val feature = navArgs.data
        // The binding keeps the views of titleTextView, descriptionTextView, imageView and
        // closeImageView as subtitleTextView, titleTextView, badgeImageView and iconImageView.
        binding.subtitleTextView.setText(feature.title)
        binding.titleTextView.setText(feature.description)
        // imageDrawable is used as a drawable resource id, which is what setImageResource takes.
        binding.badgeImageView.setImageResource(feature.imageDrawable)
        // Tapping the close icon dismisses the sheet.
        binding.iconImageView.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // unbind runs after super. The lateinit field keeps the old binding until the next
        // onCreateView assigns a new one.
        binding.unbind()
    }
}
