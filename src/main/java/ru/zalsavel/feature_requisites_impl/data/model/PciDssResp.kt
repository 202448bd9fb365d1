package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The card-payment (PCI DSS) widget of the requisites answer: whether it is on and where it lives.
 */
@JsonClass(generateAdapter = true)
data class PciDssResp(
    @Json(name = "is_active")
    val isActive: Boolean,
    @Json(name = "widget_url")
    val widgetUrl: String
)
