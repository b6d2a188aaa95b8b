/*
 * Handles taps in the payment success dialog. Each action dismisses the dialog and moves the
 * fragment's navigation back to the Cylerix screen. Actions 0 and 2 then select a bottom tab in
 * HomeActivity, pop that tab's controller to its root screen and navigate from there. When the
 * activity is not a HomeActivity, those tab steps are skipped.
 */
package com.weltatra.view.features.cylerix

import android.app.Dialog
import android.view.View

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import app.util.navigateSafe

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weltatra.R
import com.weltatra.view.features.home.HomeActivity

/**
 * Action 0 opens the bonus card screen on the home tab, 1 just closes, and 2 opens transaction
 * history on the profile tab. Each one first returns the payment flow to the Cylerix screen.
 */
class DialogButtonClickListener(
    val action: Int,
    val fragment: CylerixPaymentFragment,
    val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                dialog?.dismiss()
                // navigateSafe comes from app.util; every action makes this same move back to the
                // Cylerix screen first.
                fragment.findNavController().navigateSafe(
                    CylerixPaymentFragmentDirections.actionCylerixPaymentFragmentToCylerixFragment()
                )
                (fragment.requireActivity() as? HomeActivity)?.let {
                    it.findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.selectedItemId =
                        R.id.home_main_nav_graph_xml
                }
                (fragment.requireActivity() as? HomeActivity)?.let {
                    // Popping to homeFragment while keeping it clears screens above the tab root,
                    // so the bonus card screen opens directly on top of home.
                    it.currentNavController?.value?.popBackStack(R.id.homeFragment, false)
                }
                (fragment.requireActivity() as? HomeActivity)?.let {
                    it.currentNavController?.value?.navigateSafe(
                        ActionOnlyNavDirections(R.id.action_homeFragment_to_bonusCardFragment)
                    )
                }
            }
            1 -> {
                dialog?.dismiss()
                fragment.findNavController().navigateSafe(
                    CylerixPaymentFragmentDirections.actionCylerixPaymentFragmentToCylerixFragment()
                )
            }
            2 -> {
                dialog?.dismiss()
                fragment.findNavController().navigateSafe(
                    CylerixPaymentFragmentDirections.actionCylerixPaymentFragmentToCylerixFragment()
                )
                (fragment.requireActivity() as? HomeActivity)?.let {
                    it.findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.selectedItemId =
                        R.id.profile_main_nav_graph_xml
                }
                (fragment.requireActivity() as? HomeActivity)?.let {
                    // Keeping accountFragment as the new top lets
                    // action_accountFragment_to_transactionHistoryFragment start from its own
                    // source screen.
                    it.currentNavController?.value?.popBackStack(R.id.accountFragment, false)
                }
                (fragment.requireActivity() as? HomeActivity)?.let {
                    it.currentNavController?.value?.navigateSafe(
                        ActionOnlyNavDirections(R.id.action_accountFragment_to_transactionHistoryFragment)
                    )
                }
            }
            else -> throw NullPointerException()
        }
    }
}
