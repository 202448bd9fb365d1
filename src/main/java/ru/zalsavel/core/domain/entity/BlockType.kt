/*
 * Block kinds, each tied to its JSON string; TECHNICAL_SUPPORT maps to "support", not its own
 * name.
 */
package ru.zalsavel.core.domain.entity

enum class BlockType(val jsonName: String) {
    LEGAL_FORM("legal_form"),
    PROFILE("profile"),
    REQUISITES("requisites"),
    FEEDBACK_SUPPORT("feedback_support"),
    ADDITIONAL_MENU("additional_menu"),
    CONTACTS("contacts"),
    TECHNICAL_SUPPORT("support")
}
