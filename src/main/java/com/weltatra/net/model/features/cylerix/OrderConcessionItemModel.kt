/*
 * Groups concession items under one named, priced group, sums their cost and moves the whole group
 * through an Android Parcel. writeToParcel emits the name, the translation and the group price,
 * then a presence flag, the item count and a flag before each item. OrderConcessionItemCreator
 * reads everything back in exactly that order, so a change to one side must be mirrored in the
 * other. AddConcessionItemsResponseModel's own parcel methods write and read the nested items.
 */
package com.weltatra.net.model.features.cylerix

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.weltatra.net.model.features.LocalizedString
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList

@Keep
data class OrderConcessionItemModel(
    @SerializedName("GroupName") val groupName: String?,
    @SerializedName("GroupNameTranslation") val groupNameTranslation: LocalizedString?,
    @SerializedName("GroupPrice") val groupPrice: BigDecimal,
    @SerializedName("ConcessionItems") val concessionItems: ArrayList<AddConcessionItemsResponseModel?>?
) : Parcelable, Serializable {

    /**
     * Sums price times quantity over the items, skipping null items and null prices, and a null or
     * empty list gives zero. For example, 2.50 × 3 plus 1.00 × 2 gives 9.50.
     */
    val totalPrice: BigDecimal
        get() {
            var total: BigDecimal = BigDecimal.ZERO
            concessionItems?.forEach { model ->
                if (model?.price != null) {
                    val p = model.price!!.multiply(BigDecimal.valueOf(model.quantity.toLong()))
                    total = total.add(p)
                }
            }
            return total
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(groupName)
        parcel.writeSerializable(groupNameTranslation)
        parcel.writeSerializable(groupPrice)
        // The leading 1 or 0 lets the reader restore a null list as null rather than as an empty
        // list.
        if (concessionItems != null) {
            parcel.writeInt(1)
            parcel.writeInt(concessionItems.size)
            concessionItems.forEach { model ->
                if (model != null) {
                    // The per-item flag keeps null entries in place, so the list comes back with
                    // the same size and order.
                    parcel.writeInt(1)
                    model.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class OrderConcessionItemCreator: Parcelable.Creator<OrderConcessionItemModel> {
        override fun createFromParcel(parcel: Parcel): OrderConcessionItemModel {
            val groupName = parcel.readString()
            // The cast allows a null translation, while groupPrice is read as non-null and so must
            // have been written non-null.
            val groupNameTranslation = parcel.readSerializable() as LocalizedString?
            val groupPrice = parcel.readSerializable() as BigDecimal

            var items: ArrayList<AddConcessionItemsResponseModel?>?

            items = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val i = ArrayList<AddConcessionItemsResponseModel?>(size)
                if (size != 0) {
                    var j = 0
                    while (j < size) {
                        val m = if (parcel.readInt() != 0) {
                            AddConcessionItemsResponseModel.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                        i.add(m)
                        j++
                    }
                }
                i
            } else {
                null
            }

            return OrderConcessionItemModel(
                groupName,
                groupNameTranslation,
                groupPrice,
                items
            )
        }

        override fun newArray(size: Int): Array<OrderConcessionItemModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderConcessionItemModel> = OrderConcessionItemCreator()
    }
}
