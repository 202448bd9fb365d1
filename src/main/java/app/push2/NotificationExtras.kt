package app.push2

import android.os.Bundle

/** The extra that a notification shown by the push SDK carries: its id, the one kept as the last shown. */
const val EXTRA_SDK_NOTIFICATION_ID = "vkpns_notification_id"

/** True when the opening intent's [extras] come from a notification that the push SDK showed. */
fun isSdkNotification(extras: Bundle): Boolean = extras.containsKey(EXTRA_SDK_NOTIFICATION_ID)

/** The id of the tapped SDK notification, or null when the extras carry none. */
fun resolveClickCount(extras: Bundle): Int? =
    if (extras.containsKey(EXTRA_SDK_NOTIFICATION_ID)) extras.getInt(EXTRA_SDK_NOTIFICATION_ID) else null
