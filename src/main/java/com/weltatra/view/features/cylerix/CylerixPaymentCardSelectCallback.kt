/*
 * Stores the card choice from the card picker on the payment fragment, then either shows the
 * biometric prompt or starts payment at once.
 */
package com.weltatra.view.features.cylerix

import com.weltatra.net.model.features.cylerix.PaymentCardSelectCallback
import com.weltatra.net.model.features.shared.CardModel

class CylerixPaymentCardSelectCallback(private val fragment: CylerixPaymentFragment) :
    PaymentCardSelectCallback {
    override fun onPaymentCardSelected(card: CardModel?, saveCard: Boolean, cardSelected: Boolean) {
        fragment.selectedCard = card
        fragment.saveCard = saveCard
        fragment.cardSelected = cardSelected
        // The prompt is skipped when biometricDone is true or no strong biometric can be used now.
        if (!fragment.biometricDone && fragment.isBiometricAvailable()) {
            fragment.biometricPrompt.authenticate(fragment.promptInfo)
        } else {
            fragment.processPayment()
        }
    }
}
