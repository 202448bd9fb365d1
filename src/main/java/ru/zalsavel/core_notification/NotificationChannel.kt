/*
 * Lists the notification channels the app uses; each entry pairs a string resource for the channel
 * id with one for its display name.
 */
package ru.zalsavel.core_notification

import android.app.NotificationManager.IMPORTANCE_HIGH
import taxi.protaxi.R

/**
 * id and title hold string resource ids, not text. Importance defaults to IMPORTANCE_HIGH, and no
 * entry overrides it.
 */
enum class NotificationChannel(val id: Int, val title: Int, val importance: Int = IMPORTANCE_HIGH) {
    IDENTIFICATION(
        R.string.identification_channel_id,
        R.string.identification_channel_name
    ),
    SUSPICIOUS_DEVICE(
        R.string.suspicious_device_channel_id,
        R.string.suspicious_device_channel_name
    ),
    NEWS(
        R.string.news_channel_id,
        R.string.news_channel_name
    ),
    DEFAULT(
        R.string.default_channel_id,
        R.string.default_channel_name
    )
}
