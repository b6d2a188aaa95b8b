/*
 * Carries a list of concession items as a Gson request body and lets it travel between Android
 * components as a Parcelable. writeToParcel writes the item count and then each item, and CREATOR
 * reads that count back and rebuilds the list in the same order, so the two methods must stay in
 * step.
 */
package com.weltatra.net.model.features.cylerix

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class AddConcessionItemsRequestModel(
    @SerializedName("ConcessionItems") val concessionItems: ArrayList<AddConcessionItemModel> = arrayListOf()
):Parcelable,Serializable {
    override fun describeContents(): Int =0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            // The count must come first, since createFromParcel reads it to know how many items
            // follow.
            writeInt(concessionItems.size)
            concessionItems.forEach {
                writeParcelable(it,flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AddConcessionItemsRequestModel> {
        override fun createFromParcel(parcel: Parcel): AddConcessionItemsRequestModel {
            val concessionItems = arrayListOf<AddConcessionItemModel>()
            // The range bound reads the count exactly once before looping, and a count of zero
            // leaves the list empty.
            for (i in 0 until parcel.readInt()) {
                // Each item is read with this class's loader; writeToParcel writes no null item.
                concessionItems.add(parcel.readParcelable(AddConcessionItemsRequestModel::class.java.classLoader)!!)
            }
            return AddConcessionItemsRequestModel(concessionItems)
        }
        /**
         * Fills a new array with nulls for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<AddConcessionItemsRequestModel?>  = arrayOfNulls(size)
    }
}
