package com.weltatra.net.model;

import androidx.annotation.Keep;

import i.j.d.y.b;

import java.util.ArrayList;

@Keep
public final class BaseEntriesResponseModel<T> extends BaseResponseModel {

    @b("Data")
    private final ArrayList<T> data;

    public BaseEntriesResponseModel(ArrayList<T> data) {
        this.data = data;
    }

    /**
     * The stored list itself is returned, so changes made through it show up here.
     */
    public final ArrayList<T> getData() {
        return data;
    }
}
