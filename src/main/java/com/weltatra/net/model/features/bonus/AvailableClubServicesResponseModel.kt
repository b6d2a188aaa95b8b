/*
 * Holds one club service from a server reply; Gson fills each nullable property from its
 * PascalCase JSON key, null when absent.
 */
package com.weltatra.net.model.features.bonus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.weltatra.net.model.features.LocalizedString
import java.io.Serializable
import java.math.BigDecimal

/**
 * Keep guards fields Gson fills by reflection from renaming; BigDecimal keeps Point exact.
 */
@Keep
data class AvailableClubServicesResponseModel(
    @SerializedName("ServiceId")
    val serviceId: String?,
    @SerializedName("IsAvailable")
    val isAvailable: Boolean?,
    @SerializedName("IsOnlyInfo")
    val isOnlyInfo: Boolean?,
    @SerializedName("Point")
    val point: BigDecimal?,
    @SerializedName("Name")
    val name: LocalizedString?,
    @SerializedName("Description")
    val description: LocalizedString?,
    @SerializedName("ImageId")
    val imageId: String?
    ) : Serializable
