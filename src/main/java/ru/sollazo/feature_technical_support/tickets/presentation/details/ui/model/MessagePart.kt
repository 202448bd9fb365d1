/*
 * Lists the six positions a message or attachment can take within a group.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.details.ui.model

internal enum class MessagePart {
    STANDALONE_MESSAGE,
    STANDALONE_ATTACHMENT,
    TOP_MESSAGE,
    TOP_ATTACHMENT,
    MIDDLE_ATTACHMENT,
    BOTTOM_ATTACHMENT,
}
