/*
 * Describes one concession item returned by the server and read by Gson from the JSON keys in the
 * annotations, with quantity as its only mutable field. The parcel stores values without names, so
 * writeToParcel and createFromParcel must keep exactly the same field order. The localized strings
 * and the price travel through Java serialization, while maxQuantity uses a flag-then-value layout
 * so that a null survives the round trip.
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
data class AddConcessionItemsResponseModel(
    @SerializedName("Id") val id: String?,
    @SerializedName("ItemId") val itemId: String?,
    @SerializedName("HeadOfficeItemCode") val headOfficeItemCode: String?,
    @SerializedName("Description") val description: LocalizedString?,
    @SerializedName("ItemName") val itemName: LocalizedString?,
    @SerializedName("ItemValue") val itemValue: LocalizedString?,
    @SerializedName("Price") val price: BigDecimal?,
    @SerializedName("MaxQuantity") val maxQuantity: Int?,
    @SerializedName("Quantity") var quantity: Int = 0
):Parcelable,Serializable{
    override fun describeContents(): Int =0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(id)
            writeString(itemId)
            writeString(headOfficeItemCode)
            writeSerializable(description)
            writeSerializable(itemName)
            writeSerializable(itemValue)
            writeSerializable(price)
            // A presence flag precedes the optional value
            maxQuantity?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            writeInt(quantity)
        }
    }

    companion object CREATOR : Parcelable.Creator<AddConcessionItemsResponseModel> {
        override fun createFromParcel(parcel: Parcel): AddConcessionItemsResponseModel {
            with(parcel){
                return AddConcessionItemsResponseModel(
                    readString(),
                    readString(),
                    readString(),
                    readSerializable() as LocalizedString?,
                    readSerializable() as LocalizedString?,
                    readSerializable() as LocalizedString?,
                    readSerializable() as BigDecimal?,
                    if(readInt() != 0) readInt() else null,
                    readInt()
                )
            }

        }
        override fun newArray(size: Int): Array<AddConcessionItemsResponseModel?>  = arrayOfNulls(size)
    }
}
