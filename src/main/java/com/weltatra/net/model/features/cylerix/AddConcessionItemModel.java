/*
 * Carries one concession item id and an optional quantity, read from JSON through the Gson names
 * and passed between Android components as a Parcelable.
 */
package com.weltatra.net.model.features.cylerix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddConcessionItemModel implements Parcelable, Serializable {

    @SerializedName("ItemId")
    private final String itemId;
    @SerializedName("Quantity")
    private Integer quantity;

    public AddConcessionItemModel() {
        this(null, null);
    }

    public AddConcessionItemModel(String itemId, Integer quantity) {
        this.itemId = itemId;
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(itemId);
        Integer quantity = this.quantity;
        // The parcel holds the id string, then a 1 or 0 presence flag, then the quantity only when
        // it is present; createFromParcel must read in this same order.
        parcel.writeInt((quantity != null ? 1 : 0));
        if (quantity != null) {
            parcel.writeInt(quantity.intValue());
        }
    }

    public static final Parcelable.Creator<AddConcessionItemModel> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<AddConcessionItemModel> {
        @Override
        public AddConcessionItemModel createFromParcel(Parcel parcel) {
            String itemId = parcel.readString();
            // A flag of 0 means no quantity int follows, so reading one here would consume
            // whatever value comes next in the parcel.
            boolean hasQuantity = parcel.readInt() != 0;
            return new AddConcessionItemModel(
                    itemId, hasQuantity ? parcel.readInt() : null);
        }

        @Override
        public AddConcessionItemModel[] newArray(int i) {
            return new AddConcessionItemModel[i];
        }
    }
}
