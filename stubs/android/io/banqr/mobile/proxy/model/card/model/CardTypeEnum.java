// Stand-in for the card model of the banqr payment SDK (io.banqr.mobile.proxy), which no registry
// here serves. The card brand of a card number, read from its leading digits, and the brand's icon
// (the drawables card_type_*, which the SDK's resources would bring).
package io.banqr.mobile.proxy.model.card.model;

import com.weltatra.R;

public enum CardTypeEnum {
    VISA(R.drawable.card_type_visa),
    MASTERCARD(R.drawable.card_type_mastercard),
    ARCA(R.drawable.card_type_arca),
    UNKNOWN(R.drawable.card_type_unknown);

    private final int iconRes;

    CardTypeEnum(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    /** The brand of a card number: Visa 4…, Mastercard 51–55… and 2221–2720…, ArCa 9051…. */
    public static CardTypeEnum fromCardNumber(String number) {
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        if (digits.startsWith("4")) {
            return VISA;
        }
        if (digits.length() >= 4) {
            int two = Integer.parseInt(digits.substring(0, 2));
            int four = Integer.parseInt(digits.substring(0, 4));
            if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
                return MASTERCARD;
            }
            if (four == 9051) {
                return ARCA;
            }
        }
        return UNKNOWN;
    }
}
