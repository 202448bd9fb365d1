package ru.zalsavel.core.data.entity

interface TypedEntity {
    val type: String

    val title: String?

    val isActive: Boolean

    companion object {
        /**
         * Must match EntityCompanion.TYPE_FIELD_NAME; change both together.
         */
        const val TYPE_FIELD_NAME = "type"
    }
}
