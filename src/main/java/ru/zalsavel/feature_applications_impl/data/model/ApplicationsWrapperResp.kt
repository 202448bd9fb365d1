package ru.zalsavel.feature_applications_impl.data.model

import com.squareup.moshi.JsonClass
import ru.zalsavel.feature_applications_api.data.ApplicationResp

/** One page of operations; meta.cursor asks for the next page and is null on the last one. */
@JsonClass(generateAdapter = true)
data class ApplicationsWrapperResp(
    @JvmField val items: List<ApplicationResp>,
    @JvmField val meta: MetaResp
) {
    @JsonClass(generateAdapter = true)
    data class MetaResp(
        @JvmField val cursor: Long?
    )
}
