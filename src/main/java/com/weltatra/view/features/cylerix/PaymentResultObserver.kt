/*
 * Reacts to card form and bound-card completion results for CylerixPaymentFragment. Both types
 * store the response's orderId on the fragment. When no web step is needed, the observer asks the
 * view model for cash back, and that answer later opens the success dialog.
 */
package com.weltatra.view.features.cylerix

import android.content.Intent

import androidx.lifecycle.Observer

import com.weltatra.base.WebViewActivity
import com.weltatra.net.model.features.shared.CompleteCyleRixOrderByVPosResponseModel

class PaymentResultObserver(val type: Int, val fragment: CylerixPaymentFragment) :
    Observer<CompleteCyleRixOrderByVPosResponseModel?> {
    override fun onChanged(model: CompleteCyleRixOrderByVPosResponseModel?) {
        when (type) {
            0 -> {
                fragment.orderId = model?.orderId
                // A redirect URL means the payment continues on a web page
                if (model?.redirectToUrl == null) {
                    // With no redirect, the payment is complete, so orderId must be present; a
                    // null one throws.
                    fragment.viewModel.getCashBackInTransaction(fragment.orderId!!)
                } else {
                    // The web page's result returns to the fragment's onActivityResult under
                    // request code 10000.
                    Intent(fragment.requireContext(), WebViewActivity::class.java).apply {
                        putExtra("extra_web_url", model.redirectToUrl)
                    }.also { intent ->
                        fragment.startActivityForResult(intent, 10000)
                    }
                }
            }
            1 -> {
                fragment.orderId = model?.orderId
                // Bound-card payments never redirect, so cash back is requested at once, and a
                // null orderId throws.
                fragment.viewModel.getCashBackInTransaction(fragment.orderId!!)
            }
            else -> throw NullPointerException()
        }
    }
}
