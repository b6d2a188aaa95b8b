/*
 * Carries the payment dialog's choice into KidsFragment's fields, then either starts the biometric
 * prompt or pays at once.
 */
package com.weltatra.view.features.kids

import com.weltatra.net.model.features.kid.PaymentCardSelectCallback
import com.weltatra.net.model.features.shared.CardModel
import java.math.BigDecimal

/**
 * What the deposit button hands to KidsPaymentDialog: the dialog's choice (card, bonus, amount,
 * whether a new card is bound) goes back to the kids screen, which pays it.
 */
class KidsPaymentCardSelectCallback(private val fragment: KidsFragment) : PaymentCardSelectCallback {
    override fun onPaymentCardSelected(card: CardModel?, useBonus: Boolean, amount: BigDecimal?, isSave: Boolean) {
        // The fields are written before the prompt so that submitDeposit, reached later through
        // BiometricCallback, reads this choice; a second choice made before then overwrites it.
        fragment.selectedCard = card
        fragment.useBonus = useBonus
        fragment.amount = amount
        fragment.saveCard = isSave
        // Biometrics are asked for once, where the device has them; BiometricCallback then pays.
        if (!fragment.biometricPassed && fragment.isBiometricAvailable()) {
            fragment.biometricPrompt.authenticate(fragment.promptInfo)
        } else {
            fragment.submitDeposit()
        }
    }
}
