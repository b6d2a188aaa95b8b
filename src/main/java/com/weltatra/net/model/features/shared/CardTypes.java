/*
 * Gives each card kind a fixed int from 1 to 5, read through getType; each value equals the
 * constant's ordinal plus one.
 */
package com.weltatra.net.model.features.shared;

import androidx.annotation.Keep;

@Keep
public enum CardTypes {
    Card(1),
    BONUS_CARD(2),
    GiftCard(3),
    KidCard(4),
    IDRAM(5);
    private final int type;

    CardTypes(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
