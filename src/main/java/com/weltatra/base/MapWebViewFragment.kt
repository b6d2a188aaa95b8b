/*
 * Shows a web-based site map in a WebView and turns places tapped on the page into native
 * navigation inside the home activity. onCreateView inflates the binding, and onViewCreated pushes
 * a loading entry, styles the toolbar, installs a WebViewClient and then loads the map, scoped to
 * a store when the navigation args carry one. The client pops the loading entry after the first
 * finished load. On every finished load it reads a gotoid parameter to pick a bottom-navigation
 * tab, reset that tab's back stack and, for shop ids, open shop details.
 */
package com.weltatra.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weltatra.R
import com.weltatra.view.features.home.HomeActivity

import app.util.navigateSafe
import app.common.MapWebViewFragmentArgs
import app.databinding.WebViewLayoutBinding
import app.shop.navigation.ActionShopsToShopDetails

class MapWebViewFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WebViewLayoutBinding
    private val navArgs: MapWebViewFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewLayoutBinding.inflate(inflater, container, false)
        // Ties data-binding observers to the view lifecycle, so they stop when the view is
        // destroyed even if the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Silences the lint warning for turning JavaScript on at the settings line below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each map screen pushes one entry onto the shared loading stack; the first finished page
        // pops it.
        BaseFragment.pushLoadingEntry()

        binding.toolbar.navigationIcon?.setTint(Color.BLACK)
        binding.toolbar.setTitleTextColor(Color.BLACK)
        binding.webView.settings.apply { javaScriptEnabled = true }
        binding.webView.webViewClient = object : WebViewClient() {

            // A new client is created on each onViewCreated, so this flag gives each view creation
            // exactly one pop to match its one push.
            private var loadingPopped = false

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs once per finished page load, including every in-map navigation; only the
                // first load removes the loading entry this screen pushed.
                if (!loadingPopped) {
                    loadingPopped = true
                    BaseFragment.popLoadingEntry()
                }

                // The map page reports a tapped place through the gotoid query parameter.
                val gotoId = Uri.parse(url).getQueryParameter("gotoid")

                // A null or empty gotoid, as on ordinary page loads, leaves navigation untouched.
                if (!gotoId.isNullOrEmpty()) {
                    // For example, gotoid=17 matches neither branch, so the shops tab is selected,
                    // its stack is popped back to shopsFragment (kept because inclusive is false),
                    // and shop details opens with id 17.
                    if (gotoId == "95") {
                        (activity as? HomeActivity)
                            ?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                            ?.selectedItemId = R.id.kids_main_nav_graph_xml
                    } else if (gotoId == "168" || gotoId == "232") {
                        (activity as? HomeActivity)
                            ?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                            ?.selectedItemId = R.id.cylerix_main_nav_graph_xml

                        (activity as? HomeActivity)?.currentNavController?.value?.popBackStack(
                            R.id.cylerixFragment, false
                        )
                    } else {
                        (activity as? HomeActivity)
                            ?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                            ?.selectedItemId = R.id.shops_main_nav_graph_xml

                        (activity as? HomeActivity)?.currentNavController?.value?.popBackStack(
                            R.id.shopsFragment,
                            false
                        )

                        (activity as? HomeActivity)?.currentNavController?.value?.navigateSafe(
                            ActionShopsToShopDetails(false, gotoId)
                        )
                    }

                    // The this@ qualifier is needed inside the anonymous client. The fragment's
                    // view or context can be null after the tab switch, and in that case hiding
                    // the keyboard is skipped.
                    val fragmentView = this@MapWebViewFragment.view
                    val context = this@MapWebViewFragment.context
                    if (fragmentView != null && context != null) {
                        val inputMethodManager =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(fragmentView.windowToken, 0)
                    }
                }
            }

            // Returning true stops the WebView from handling the link itself. Loading the URL by
            // hand keeps every link inside this WebView, and a null url or view is simply ignored.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    if (view != null) {
                        view.loadUrl(url)
                    }
                }

                return true
            }
        }

        val id = navArgs.storeId
        // A storeId of "12" gives "?id=12", while a null or empty id adds no query, so the whole
        // map loads.
        val mapUrl = if (id.isNullOrEmpty()) "" else "?id=$id"

        binding.webView.loadUrl("https://siteplan.example$mapUrl")
    }
}
