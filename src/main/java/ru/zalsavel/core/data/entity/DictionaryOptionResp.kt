/*
 * One dictionary option, made of a value and a title, both non-null.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DictionaryOptionResp(
        val value: String,
        val title: String
) {
    /**
     * Uses the same fields as equals, so equal options hash equally.
     */
    override fun hashCode(): Int {
        return value.hashCode() * 31 + title.hashCode()
    }

    override fun toString(): String {
        return "DictionaryOptionResp(value=$value, title=$title)"
    }
}
