/*
 * Holds one ordered seat, with Gson mapping each property to its capitalised JSON key, and can be
 * passed as either Parcelable or Serializable. The four nullable Int indices are written to a
 * Parcel as a presence flag followed by the value. The remaining fields follow in a fixed order.
 * createFromParcel and writeToParcel must read and write fields in the same order.
 */
package com.weltatra.net.model.features.cylerix

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

@Keep
data class OrderSeatModel(
    @SerializedName("ColumnIndex")
    var columnIndex: Int? = null,

    @SerializedName("ColumnPhysicalIndex")
    var columnPhysicalIndex: Int? = 0,

    @SerializedName("RowIndex")
    var rowIndex: Int? = null,

    @SerializedName("RowPhysicalIndex")
    var rowPhysicalIndex: Int? = null,

    @SerializedName("Price")
    var price: BigDecimal? = null,

    @SerializedName("TicketTypeCode")
    var ticketTypeCode: String? = null,

    @SerializedName("Id")
    var id: String? = null
) : Parcelable, Serializable {

    companion object CREATOR : Parcelable.Creator<OrderSeatModel> {
        override fun createFromParcel(parcel: Parcel): OrderSeatModel {
            // Arguments are read in the order writeToParcel wrote them. For each index, a non-zero
            // flag reads the value and a 0 flag gives null without consuming another int.
            return OrderSeatModel(
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderSeatModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A columnIndex of 5 writes 1 then 5, while null writes only 0.
        columnIndex?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        columnPhysicalIndex?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        rowIndex?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        rowPhysicalIndex?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // Parcel's Serializable support handles a null price, which comes back as null.
        parcel.writeSerializable(price)
        parcel.writeString(ticketTypeCode)
        parcel.writeString(id)
    }
}
