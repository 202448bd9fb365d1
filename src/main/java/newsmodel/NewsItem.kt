package newsmodel

import java.time.ZonedDateTime

/**
 * One news entry of the list: its id, title, publication time and whether the driver has read it.
 */
data class NewsItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val date: ZonedDateTime,
    @JvmField val isRead: Boolean,
)
