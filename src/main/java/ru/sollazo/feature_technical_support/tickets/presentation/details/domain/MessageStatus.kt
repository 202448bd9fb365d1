/*
 * Marks a ticket message as either sent or viewed.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.details.domain

enum class MessageStatus {
    SENT,
    VIEWED
}
