/*
 * Shows the personal shopper screen by inflating a toolbar-titled layout whose binding follows the
 * view's lifecycle; the binding is its only state.
 */
package com.weltatra.view.features.shops

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TitleToolbarBinding
import com.weltatra.base.BaseFragment

/**
 * The personal shopper service, opened from a shop offer: what it is and how to reach it.
 */
class PersonalShopperFragment : BaseFragment() {

    private lateinit var binding: TitleToolbarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TitleToolbarBinding.inflate(inflater, container, false)
        // Ties the layout's binding expressions to the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding of a destroyed view; onCreateView inflates a new one for the next
        // view.
        binding.unbind()
    }
}
