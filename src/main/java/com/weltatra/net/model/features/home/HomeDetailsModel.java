/*
 * A Gson-mapped container for the "Banners" list of BannerModel and the "CyleRixTopMovie" list of
 * MovieModel. Being Serializable, it can be stored or passed whole.
 */
package com.weltatra.net.model.features.home;

import androidx.annotation.Keep;

import com.weltatra.net.model.features.cylerix.MovieModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public final class HomeDetailsModel implements Serializable {

    @SerializedName("Banners")
    private final List<BannerModel> banners;

    /**
     * The JSON key comes from SerializedName, so renaming this Java field does not change the
     * mapping.
     */
    @SerializedName("CyleRixTopMovie")
    private final List<MovieModel> CyleRixTopMovie;

    /**
     * The second argument fills CyleRixTopMovie. Both getters return the lists exactly as stored,
     * null included.
     */
    public HomeDetailsModel(List<BannerModel> banners, List<MovieModel> list) {
        this.banners = banners;
        this.CyleRixTopMovie = list;
    }

    public final List<BannerModel> getBanners() {
        return banners;
    }

    public final List<MovieModel> getCyleRixTopMovie() {
        return CyleRixTopMovie;
    }
}
