/*
 * A Gson-mapped banner with an id, a localized name and title, and a list of image id strings.
 * name and title are LocalizedString values. Their text is chosen by the language preference at
 * the moment getValue is called, so one banner shows either language. The getters return the
 * stored references unchanged.
 */
package com.weltatra.net.model.features.home;

import androidx.annotation.Keep;

import com.weltatra.net.model.features.LocalizedString;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public final class BannerModel implements Serializable {

    @SerializedName("Id")
    private final String id;

    @SerializedName("Name")
    private final LocalizedString name;

    @SerializedName("Title")
    private final LocalizedString title;

    @SerializedName("ImageIds")
    private final List<String> imageIds;

    public BannerModel(String id, LocalizedString name, LocalizedString title, List<String> imageIds) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.imageIds = imageIds;
    }

    public final String getId() {
        return id;
    }

    public final List<String> getImageIds() {
        return imageIds;
    }

    public final LocalizedString getName() {
        return name;
    }

    public final LocalizedString getTitle() {
        return title;
    }
}
