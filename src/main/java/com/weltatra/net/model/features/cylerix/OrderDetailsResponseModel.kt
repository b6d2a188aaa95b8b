/*
 * Carries an order's tickets and concession groups and writes both through an Android Parcel. Each
 * list is preceded by a presence flag and its size. Tickets follow directly, while each concession
 * group gets its own null flag and then delegates to OrderConcessionItemModel, which writes its
 * nested items in turn. OrderDetailsResponseCreator must read the same sequence back in the same
 * order.
 */
package com.weltatra.net.model.features.cylerix

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

@Keep
data class OrderDetailsResponseModel(
    @SerializedName("Tickets") val tickets: List<OrderSeatModel>?,
    @SerializedName("ConcessionItems") val concessionItems: ArrayList<OrderConcessionItemModel?>?
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        if (tickets != null) {
            parcel.writeInt(1)
            parcel.writeInt(tickets.size)
            // No per-ticket flag is written because the list cannot hold nulls, and the reader
            // likewise reads each ticket straight after the size.
            tickets.forEach {model ->
                model.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // For example, two tickets and a null concession list write 1, 2, both tickets, then 0.
        if (concessionItems != null) {
            parcel.writeInt(1)
            parcel.writeInt(concessionItems.size)
            concessionItems.forEach { model ->
                if (model != null) {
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

    class OrderDetailsResponseCreator: Parcelable.Creator<OrderDetailsResponseModel> {
        override fun createFromParcel(parcel: Parcel): OrderDetailsResponseModel {
            var seats: ArrayList<OrderSeatModel>?
            var items: ArrayList<OrderConcessionItemModel?>?

            seats = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<OrderSeatModel>(size)
                for (i in 0 until size) {
                    list.add(OrderSeatModel.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }

            items = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val i = ArrayList<OrderConcessionItemModel?>(size)
                if (size != 0) {
                    var j = 0
                    while (j < size) {
                        val m = if (parcel.readInt() != 0) {
                            // Reading a group also consumes its nested items, so the next flag
                            // read lines up with the next group.
                            OrderConcessionItemModel.CREATOR.createFromParcel(parcel)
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

            return OrderDetailsResponseModel(
                seats,
                items
            )
        }

        override fun newArray(size: Int): Array<OrderDetailsResponseModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Exposed as a static field so the Android framework can find it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailsResponseModel> = OrderDetailsResponseCreator()
    }
}
