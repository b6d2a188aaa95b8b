/*
 * Base for server responses: Gson maps "HasError" and a localized "ResponseMessage" into it, and
 * subclasses add payload fields. Serializable lets instances be stored or passed whole.
 */
package com.weltatra.net.model;

import androidx.annotation.Keep;

import com.weltatra.net.model.features.LocalizedString;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class BaseResponseModel implements Serializable {

    @SerializedName("HasError")
    private final Boolean hasError = Boolean.FALSE;

    @SerializedName("ResponseMessage")
    private LocalizedString message;

    public final Boolean getHasError() {
        return hasError;
    }

    public final LocalizedString getMessage() {
        return message;
    }
}
