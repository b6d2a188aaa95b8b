/*
 * Each constant carries three resource ids: a string title, a drawable image and a string
 * description. The getters return these ints for callers to resolve against resources. Unlike the
 * other enums in these files, it has no @Keep annotation.
 */
package com.weltatra.net.model.features.home;

import com.weltatra.R;

import java.io.Serializable;

public enum ServiceFeature implements Serializable {

    WIFI(R.string.wifi, R.drawable.ic_service_wifi, R.string.wifi_description),
    ATM(R.string.atm, R.drawable.ic_service_atm, R.string.atm_description),
    MED(R.string.medical_station, R.drawable.ic_service_medical_station, R.string.medical_station_description),
    CAR_WASH(R.string.car_wash, R.drawable.ic_service_car_wash, R.string.car_wash_description),
    WC(R.string.wc, R.drawable.ic_service_wc, R.string.wc_description),
    CLOAKROOM(R.string.cloakroom, R.drawable.ic_service_cloakroom, R.string.cloakroom_description),
    INFO(R.string.info_desk, R.drawable.ic_service_info_desk, R.string.info_desk_description),
    PUBLIC_TRANSPORT(R.string.public_transport, R.drawable.ic_service_public_transport, R.string.public_transport_description);

    /**
     * Argument order is title, drawable, then description. The title and description are both
     * string ids, so swapping them still compiles but shows the wrong text.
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
