package ru.zalsavel.core_ralnorel.data

import com.squareup.moshi.JsonClass
import work.upstarts.editorjskit.models.EJBlock

/**
 * Read and written by RalnoRelBlocksRespJsonAdapter; blocks is required and never null.
 */
@JsonClass(generateAdapter = true)
data class RalnoRelBlocksResp(
    val blocks: List<EJBlock>
)
