/*
 * Card selection callback that also passes a BigDecimal amount alongside the card and the
 * bottom-view and save flags; it extends Serializable.
 */
package com.weltatra.net.model.features.kid;

import androidx.annotation.Keep;

import com.weltatra.net.model.features.shared.CardModel;

import java.io.Serializable;
import java.math.BigDecimal;

@Keep
public interface PaymentCardSelectCallback extends Serializable {
    void onPaymentCardSelected(CardModel card, boolean isMainBottomView, BigDecimal amount, boolean isSave);
}
