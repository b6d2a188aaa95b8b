/*
 * Gson-mapped reply with an order id, bill number, amount, account and description; every field is
 * nullable.
 */
package com.weltatra.net.model.features.kid

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Amount is a BigDecimal, so the decimal value keeps its exact digits instead of passing through
 * binary floating point.
 */
@Keep
data class DepositeKidByIdramResponseModel(
    @SerializedName("OrderId")
    val orderId: String?,
    @SerializedName("IdramBillNo")
    val idramBillNo: Long?,
    @SerializedName("Amount")
    val amount: BigDecimal?,
    @SerializedName("Account")
    val account: String?,
    @SerializedName("Description")
    val description: String?,
) : Serializable
