/*
 * Holds a contacts response with an optional logo, name and list of ContactResp items.
 */
package ru.zalsavel.feature_contacts.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactsWrapperResp(
    val logo: String?,
    val name: String?,
    val items: List<ContactResp>?,
)
