/*
 * Loads the URL passed as a navigation argument into a WebView with JavaScript enabled and a black
 * navigation icon. onCreateView inflates the binding, and onViewCreated configures the WebView and
 * starts the load.
 */
package com.weltatra.base

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs

import app.common.TermsAndConditionFragmentArgs
import app.databinding.WebViewFragmentBinding

class TermsAndConditionFragment : BaseFragment() {

    lateinit var binding: WebViewFragmentBinding
    private val navArgs: TermsAndConditionFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewFragmentBinding.inflate(inflater, container, false)
        // Scopes binding observers to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.navigationIcon?.setTint(Color.BLACK)
        binding.webView.settings.apply { javaScriptEnabled = true }

        // A null url leaves the WebView blank, since nothing is loaded.
        navArgs.url?.let {
            binding.webView.loadUrl(it)
        }
    }
}
