/*
 * Groups concession items under a localized group name, parsed by Gson and passable as Parcelable
 * or Serializable. The parcel holds the group name, then a presence flag for the list, then the
 * item count, then each item written by ConcessionItemModel's own writeToParcel. Any change to
 * that class's layout shifts everything read after it here.
 */
package com.weltatra.net.model.features.cylerix

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.weltatra.net.model.features.LocalizedString

import java.io.Serializable

@Keep
data class ConcessionModel(
    @SerializedName("GroupNameTranslation")
    val groupName: LocalizedString?,
    @SerializedName("ConcessionItems")
    val concessionItems: List<ConcessionItemModel>?
) : Parcelable, Serializable {

    companion object CREATOR : Parcelable.Creator<ConcessionModel> {
        override fun createFromParcel(parcel: Parcel): ConcessionModel {
            val groupName = parcel.readSerializable() as LocalizedString?
            // Presence flag, then the item count and the items
            val items = parcel.readInt()
                .takeIf { it != 0 }
                ?.let {
                    val size = parcel.readInt()
                    // Items are rebuilt one by one from the same parcel in write order. A null
                    // list comes back as null, and an empty list comes back empty (flag 1, count
                    // 0).
                    ArrayList<ConcessionItemModel>(size).apply {
                        repeat(size) {
                            add(ConcessionItemModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            return ConcessionModel(groupName, items)
        }

        override fun newArray(size: Int): Array<ConcessionModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(groupName)
        concessionItems
            ?.let { list ->
                writeInt(1)
                writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(parcel, 0)
                }
            }
            ?: writeInt(0)
    }
}
