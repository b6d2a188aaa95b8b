package com.weltatra.net.model.features.home;

import androidx.annotation.Keep;

import com.weltatra.net.model.features.LocalizedString;

import i.j.d.y.b;

import java.io.Serializable;
import java.util.List;

@Keep
public final class BannerModel implements Serializable {

    @b("Id")
    private final String id;

    @b("Name")
    private final LocalizedString name;

    @b("Title")
    private final LocalizedString title;

    /**
     * The getters return the stored references, including a null or empty list. Name and title
     * choose their language only when getValue is called, so one banner serves both languages.
     */
    @b("ImageIds")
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
