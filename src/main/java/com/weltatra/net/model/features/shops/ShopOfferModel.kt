package com.weltatra.net.model.features.shops

import androidx.annotation.Keep
import com.weltatra.net.model.features.LocalizedString
import i.j.d.y.b
import java.io.Serializable
import java.math.BigDecimal

/**
 * Both prices are BigDecimal and nullable; any of them may be absent in a response. Serializable
 * allows passing an offer between screens.
 */
@Keep
data class ShopOfferModel(
        @b("Id")
        val id: String?,
        @b("Title")
        val title: LocalizedString?,
        @b("Description")
        val description: LocalizedString?,
        @b("OldPrice")
        val oldPrice: BigDecimal?,
        @b("NewPrice")
        val newPrice: BigDecimal?,
        @b("ImageId")
        val imageId: String?,
        @b("ImageIds")
        val imageIds: List<String>?
): Serializable
