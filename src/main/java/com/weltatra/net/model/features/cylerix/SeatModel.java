/*
 * Mutable seat description that Gson fills from JSON keys such as RowIndex and ColumnIndex, with a
 * getter and setter for each of the six fields. There is no explicit constructor, so every field
 * starts null and gets its value from deserialization or a setter.
 */
package com.weltatra.net.model.features.cylerix;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class SeatModel implements Serializable {

    @SerializedName("AreaCategoryCode")
    private String areaCategoryCode;
    /**
     * Numbers and indices are boxed Integers: a key missing from the JSON leaves null, and
     * unboxing that null into an int throws NullPointerException.
     */
    @SerializedName("AreaNumber")
    private Integer areaNumber;
    @SerializedName("ColumnIndex")
    private Integer columnIndex;
    /**
     * ColumnPhysicalIndex is stored apart from ColumnIndex; setting one never changes the other.
     */
    @SerializedName("ColumnPhysicalIndex")
    private Integer columnPhysicalIndex;
    @SerializedName("RowIndex")
    private Integer rowIndex;
    @SerializedName("TicketTypeCode")
    private String ticketTypeCode;

    public final String getAreaCategoryCode() {
        return this.areaCategoryCode;
    }

    public final Integer getAreaNumber() {
        return this.areaNumber;
    }

    public final Integer getColumnIndex() {
        return this.columnIndex;
    }

    public final Integer getColumnPhysicalIndex() {
        return this.columnPhysicalIndex;
    }

    public final Integer getRowIndex() {
        return this.rowIndex;
    }

    public final String getTicketTypeCode() {
        return this.ticketTypeCode;
    }

    public final void setAreaCategoryCode(String areaCategoryCode) {
        this.areaCategoryCode = areaCategoryCode;
    }

    public final void setAreaNumber(Integer areaNumber) {
        this.areaNumber = areaNumber;
    }

    public final void setColumnIndex(Integer columnIndex) {
        this.columnIndex = columnIndex;
    }

    public final void setColumnPhysicalIndex(Integer columnPhysicalIndex) {
        this.columnPhysicalIndex = columnPhysicalIndex;
    }

    public final void setRowIndex(Integer rowIndex) {
        this.rowIndex = rowIndex;
    }

    public final void setTicketTypeCode(String ticketTypeCode) {
        this.ticketTypeCode = ticketTypeCode;
    }
}
