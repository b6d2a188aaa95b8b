/*
 * Clears the error state of one input layout on GetBonusCardFragment when its field gains focus.
 * The index given at construction picks the layout.
 */
package com.weltatra.view.features.bonus

import android.view.View

class FocusErrorClearListener(private val index: Int, private val fragment: GetBonusCardFragment): View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Index 0 is first name, 1 last name, 2 password, 3 repeat password and 4 email. Any other
        // index does nothing, and losing focus never changes the error state.
        when(index) {
            0 -> {
                if (hasFocus) {
                    fragment.binding.buyerFirstNameTextInputLayout.isErrorEnabled = false
                }
            }
            1 -> {
                if (hasFocus) {
                    fragment.binding.buyerLastNameTextInputLayout.isErrorEnabled = false
                }
            }
            2 -> {
                if (hasFocus) {
                    fragment.binding.passwordTextInputLayout.isErrorEnabled = false
                }
            }
            3 -> {
                if (hasFocus) {
                    fragment.binding.repeatPasswordTextInputLayout.isErrorEnabled = false
                }
            }
            4 -> {
                if (hasFocus) {
                    fragment.binding.emailTextInputLayout.isErrorEnabled = false
                }
            }
        }
    }
}
