/*
 * Carries invoice details for JSON whose keys are mostly capitalised through @SerializedName,
 * while address and phone match by their own names.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

data class OrderInvoiceInfo(
        @SerializedName("CustomerName")
        val customerName: String,
        @SerializedName("CorporateName")
        val corporateName: String,
        @SerializedName("IdCard")
        val idCard: String,
        @SerializedName("TaxpayerIdentificationNumber")
        val taxpayerIdentificationNumber: String,
        val address: String,
        val phone: String,
        @SerializedName("BankOfDeposit")
        val bankOfDeposit: String,
        @SerializedName("BankAccountNumber")
        val bankAccountNumber: String,
        @SerializedName("InvoiceHeaderType")
        val invoiceHeaderType: Int,
        @SerializedName("InvoiceType")
        val invoiceType: Int = 0,
        @SerializedName("PayeeEmail")
        val payeeEmail: String,
        @SerializedName("PayeePhone")
        val payeePhone: String
)
