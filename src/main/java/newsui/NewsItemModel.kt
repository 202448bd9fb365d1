package newsui

/** A row of the news list: the title, the date as shown, and whether the item was read. */
data class NewsItemModel(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val date: String,
    @JvmField val isRead: Boolean,
)
