/*
 * Kinds of payment operation, each with a fixed integer code from 1 to 10 in declaration order.
 * getValue returns that code, which is always ordinal() plus one. Reordering constants keeps the
 * codes but changes ordinal().
 */
package com.weltatra.net.model.features.account;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum PaymentRequestOperationTypeEnum implements Serializable {

    DEPOSIT_TO_KID_OPERATION(1),
    BUY_TICKETS_OPERATION(2),
    BUY_CONCESSION_ITEMS_OPERATION(3),
    BUY_CONCESSION_ITEMS_AND_TICKETS_OPERATION(4),
    BUY_GIFT_CARD_OPERATION(5),
    BUY_VALVET_PARKING_OPERATION(6),
    BUY_CARD_DELIVERY_OPERATION(7),
    BUY_CAR_WASH_OPERATION(8),
    BUY_CARREFOUR_COUPON_OPERATION(9),
    BUY_CLUB_CARD_SERVICE_OPERATION(10);

    private final int value;

    PaymentRequestOperationTypeEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
