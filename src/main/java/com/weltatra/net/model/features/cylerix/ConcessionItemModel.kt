/*
 * Describes one concession item parsed by Gson, and can travel both as Serializable and as
 * Parcelable. writeToParcel and CREATOR.createFromParcel must stay in lockstep, because the fields
 * are written and read in the same fixed order. maxQuantity uses a presence flag because Parcel
 * has no nullable int.
 */
package com.weltatra.net.model.features.cylerix

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.weltatra.net.model.features.LocalizedString

import java.io.Serializable
import java.math.BigDecimal

@Keep
data class ConcessionItemModel(
    @SerializedName("ItemId")
    val itemId: String?,
    @SerializedName("HeadOfficeItemCode")
    val headOfficeItemCode: String?,
    @SerializedName("Description")
    val description: LocalizedString?,
    @SerializedName("ItemValue")
    val itemValue: LocalizedString?,
    @SerializedName("Price")
    val price: BigDecimal?,
    @SerializedName("MaxQuantity")
    val maxQuantity: Int?
) : Parcelable, Serializable {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel, and an
     * item rebuilt from a Parcel starts with quantity 0.
     */
    var quantity: Int = 0

    companion object CREATOR : Parcelable.Creator<ConcessionItemModel> {
        override fun createFromParcel(parcel: Parcel): ConcessionItemModel = with(parcel) {
            return ConcessionItemModel(
                readString(),
                readString(),
                readSerializable() as LocalizedString?,
                readSerializable() as LocalizedString?,
                readSerializable() as BigDecimal?,
                if (readInt() != 0) readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ConcessionItemModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(itemId)
        writeString(headOfficeItemCode)
        writeSerializable(description)
        writeSerializable(itemValue)
        writeSerializable(price)
        // Presence flag, followed by the value when present
        if (maxQuantity != null) {
            writeInt(1)
            writeInt(maxQuantity)
        } else {
            writeInt(0)
        }
    }
}
