/*
 * Gives each ticket type a fixed four-digit code string, read through getCode; constant order does
 * not follow code order.
 */
package com.weltatra.net.model.features.cylerix;

import androidx.annotation.Keep;

@Keep
public enum TicketTypeEnum {
    ADULT("0001"),
    VIP("0004"),
    LOVE("0005"),
    CHILD("0002");

    private final String code;

    TicketTypeEnum(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
