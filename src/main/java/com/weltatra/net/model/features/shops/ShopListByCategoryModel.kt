package com.weltatra.net.model.features.shops

import androidx.annotation.Keep
import com.weltatra.net.model.features.LocalizedString
import i.j.d.y.b
import java.io.Serializable

/**
 * Every field is nullable, so a key missing from the JSON leaves null rather than failing.
 * Serializable lets a shop be passed whole between screens.
 */
@Keep
data class ShopListByCategoryModel(
        @b("Id")
        val id: String?,
        @b("TopImageId")
        val topImageId: String?,
        @b("LogoImageId")
        val logoImageId: String?,
        @b("ListImageId")
        val listImageId: String?,
        @b("OrderId")
        val orderId: Long?,
        @b("Categories")
        val categories: List<String>?,
        @b("HasSale")
        val hasSale: Boolean?,
        @b("RequestName")
        val requestName: String?,
        @b("FullName")
        val fullName: LocalizedString?
): Serializable
