/*
 * Exposes every NotificationChannel constant as Kotlin EnumEntries, built from values() once when
 * this class initializes.
 */
package app.di;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ru.zalsavel.core_notification.NotificationChannel;

public abstract class NotificationChannels {
    public static final EnumEntries<NotificationChannel> channels = EnumEntriesKt.enumEntries(NotificationChannel.values());
}
