/*
 * A response envelope whose "Data" JSON array holds entries of type T. It also inherits the error
 * flag and message from BaseResponseModel.
 */
package com.weltatra.net.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public final class BaseEntriesResponseModel<T> extends BaseResponseModel {

    @SerializedName("Data")
    private final ArrayList<T> data;

    public BaseEntriesResponseModel(ArrayList<T> data) {
        this.data = data;
    }

    public final ArrayList<T> getData() {
        return data;
    }
}
