/*
 * A Gson-mapped record of one past transaction: order id, name, total price, integer currency and
 * status codes, raw date text, transaction type and a list of PaymentDetailsModel entries. All
 * fields are final and read only through getters. getDate is the one method that derives a value
 * instead of returning a field.
 */
package com.weltatra.net.model.features.account;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@Keep
public final class TransactionHistoryModel implements Serializable {

    @SerializedName("OrderId")
    private final String orderId;

    @SerializedName("Name")
    private final String name;

    /**
     * BigDecimal keeps the price exact, with no binary floating-point rounding.
     */
    @SerializedName("TotalPrice")
    private final BigDecimal totalPrice;

    @SerializedName("Currency")
    private final Integer currency;

    @SerializedName("Status")
    private final Integer status;

    @SerializedName("TransactionDate")
    private final String transactionDate;

    /**
     * Unlike the boxed Integer fields, this is a primitive int, so it is never null and defaults
     * to 0 when not set.
     */
    @SerializedName("TransactionType")
    private final int transactionType;

    @SerializedName("PaymentDetails")
    private final List<PaymentDetailsModel> paymentDetails;

    public TransactionHistoryModel(String orderId, String name, BigDecimal totalPrice, Integer currency, Integer status,
            String transactionDate, int transactionType, List<PaymentDetailsModel> paymentDetails) {
        this.orderId = orderId;
        this.name = name;
        this.totalPrice = totalPrice;
        this.currency = currency;
        this.status = status;
        this.transactionDate = transactionDate;
        this.transactionType = transactionType;
        this.paymentDetails = paymentDetails;
    }

    public final Integer getCurrency() {
        return this.currency;
    }

    /**
     * Uses the same input pattern as FeedBackModel, but the output keeps a numeric day-month-year,
     * then " * ", then hour:minute. The result is the same timestamp reordered with a separator.
     */
    public final String getDate() {
        String inputDate = this.transactionDate;
        if (inputDate != null) {
            SimpleDateFormat formatIn = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
            SimpleDateFormat formatOut = new SimpleDateFormat("dd-MM-yyyy * HH:mm", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(formatIn.parse(inputDate));
            } catch (ParseException e) {
                // A transactionDate that does not fit the pattern throws an unchecked
                // RuntimeException wrapping the ParseException.
                throw new RuntimeException(e);
            }
            return formatOut.format(calendar.getTime());
        }
        // A null transactionDate gives an empty string.
        return "";
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final List<PaymentDetailsModel> getPaymentDetails() {
        return this.paymentDetails;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final BigDecimal getTotalPrice() {
        return this.totalPrice;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
    }

    public final int getTransactionType() {
        return this.transactionType;
    }
}
