/*
 * Transaction categories with integer codes 1 to 4; getValue returns the code, which equals
 * ordinal() plus one.
 */
package com.weltatra.net.model.features.account;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum TransactionTypeEnum implements Serializable {

    KINO_PARK(1),
    KID_DEPOSIT(2),
    GIFT_CARD(3),
    CLUB_CARD_SERVICE(4);

    private final int value;

    TransactionTypeEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
