/*
 * Receives the selected CardModel plus the isMainBottomView and isSave flags; extending
 * Serializable lets implementations be serialized.
 */
package com.weltatra.net.model.features.cylerix;

import androidx.annotation.Keep;

import com.weltatra.net.model.features.shared.CardModel;

import java.io.Serializable;

@Keep
public interface PaymentCardSelectCallback extends Serializable {
    void onPaymentCardSelected(CardModel cardModel, boolean isMainBottomView, boolean isSave);
}
