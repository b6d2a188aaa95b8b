/*
 * Holds one account transaction as read from JSON, with each Gson key mapped to a nullable field
 * so that absent keys stay null. The two methods turn the raw transaction and session timestamps
 * into display text, using the same input and output patterns. Serializable lets the whole object
 * be written with Java serialization.
 */
package com.weltatra.net.model.features.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.weltatra.net.model.features.LocalizedString
import com.weltatra.net.model.features.cylerix.OrderConcessionItemModel
import com.weltatra.net.model.features.cylerix.OrderSeatModel
import com.weltatra.net.model.features.shared.CardModel
import java.io.Serializable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Keep
data class TransactionDetailsModel(
    @SerializedName("TransactionDate")
    val transactionDate: String?,

    @SerializedName("SessionTime")
    val sessionTime: String?,

    @SerializedName("OperationType")
    val operationType: Int?,

    @SerializedName("OperationTypeName")
    val operationTypeName: LocalizedString?,

    @SerializedName("ConcessionItems")
    val concessionItems: ArrayList<OrderConcessionItemModel>?,

    @SerializedName("Tickets")
    val tickets: List<OrderSeatModel>?,

    @SerializedName("Cards")
    val cards: List<CardModel>?,

    @SerializedName("HallNumber")
    val hallNumber: Int?,

    @SerializedName("AdditionalInfo")
    val additionalInfo: String?,

    @SerializedName("KidDepositeAmount")
    val kidDepositeAmount: BigDecimal?,

    @SerializedName("TotalAmount")
    val totalAmount: BigDecimal?,

    @SerializedName("TransactionNumber")
    val transactionNumber: String?,

    @SerializedName("MovieName")
    val movieName: LocalizedString?,
) : Serializable {

    /**
     * Parses transactionDate with the dd-MM-yyyy HH:mm pattern and writes it back with " * "
     * between the date and the time. A null value gives an empty string. Text whose start does not
     * match the pattern makes parse throw ParseException.
     */
    fun getDate(): String = if (transactionDate != null) {
        val format = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())
        val formatOut = SimpleDateFormat("dd-MM-yyyy * HH:mm", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = format.parse(transactionDate)
        formatOut.format(calendar.time)
    } else ""

    /**
     * Does the same conversion as getDate, applied to sessionTime, so both strings must arrive in
     * the same input pattern.
     */
    fun getSession(): String = if (sessionTime != null) {
        val format = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())
        val formatOut = SimpleDateFormat("dd-MM-yyyy * HH:mm", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = format.parse(sessionTime)
        formatOut.format(calendar.time)
    } else ""
}
