package com.weltatra.net.model.features.home;

import com.weltatra.R;

import java.io.Serializable;

public enum ServiceFeature implements Serializable {

    WIFI(R.string.wifi, 2131231232, R.string.wifi_description),
    ATM(R.string.atm, 2131231045, R.string.atm_description),
    MED(R.string.medical_station, 2131230997, R.string.medical_station_description),
    CAR_WASH(R.string.car_wash, 2131231046, R.string.car_wash_description),
    WC(R.string.wc, 2131231231, R.string.wc_description),
    CLOAKROOM(R.string.cloakroom, 2131231047, R.string.cloakroom_description),
    INFO(R.string.info_desk, 2131231213, R.string.info_desk_description),
    PUBLIC_TRANSPORT(R.string.public_transport, 2131230990, R.string.public_transport_description);

    /**
     * The argument order is title, then image, then description. All three are int, so swapping
     * them still compiles and only shows up as the wrong resource. Declaration order fixes
     * ordinal() and values().
     */
    ServiceFeature(int title, int imageDrawable, int description) {
        this.title = title;
        this.imageDrawable = imageDrawable;
        this.description = description;
    }

    private final int title;
    private final int imageDrawable;
    private final int description;

    public final int getDescription() {
        return description;
    }

    public final int getImageDrawable() {
        return imageDrawable;
    }

    public final int getTitle() {
        return title;
    }
}
