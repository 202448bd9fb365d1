/*
 * Lets Moshi convert between a JSON string and ListType, parsing with ListType.fromStyle and
 * writing with toString.
 */
package ru.zalsavel.core_ralnorel.data.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import work.upstarts.editorjskit.models.data.ListType

internal class RalnoRelListTypeJsonAdapter {
    @FromJson
    fun fromJson(type: String): ListType = ListType.fromStyle(type)

    @ToJson
    fun toJson(listType: ListType): String = listType.toString()
}
