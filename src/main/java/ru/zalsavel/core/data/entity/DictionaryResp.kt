/*
 * A named, titled dictionary holding a list of options.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DictionaryResp(val name: String, val title: String, val options: List<DictionaryOptionResp>) {
    /**
     * Matches equals on all three fields; reordering the options changes the hash.
     */
    override fun hashCode(): Int {
        return (name.hashCode() * 31 + title.hashCode()) * 31 + options.hashCode()
    }

    override fun toString(): String {
        return "DictionaryResp(name=$name, title=$title, options=$options)"
    }
}
