/*
 * Models an incoming push as one of two parcelable variants, so it can travel between Android
 * components, for example in an Intent.
 */
package ru.zalsavel.core_push_api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over Foreground and Background needs no else branch.
 */
sealed interface PushMessage : Parcelable {

    val serviceType: PushServiceType

    val data: Map<String, String>

    /**
     * Foreground-сообщение с notification block.
     */
    @Parcelize
    data class Foreground(
        override val serviceType: PushServiceType,
        override val data: Map<String, String>,
        val notification: Notification,
    ) : PushMessage {

        // Both fields are nullable, so callers must handle a block with no title or no body.
        @Parcelize
        data class Notification(
            val title: String?,
            val body: String?,
        ) : Parcelable
    }

    /**
     * Background-сообщение без notification block.
     */
    @Parcelize
    data class Background(
        override val serviceType: PushServiceType,
        override val data: Map<String, String>,
    ) : PushMessage
}
