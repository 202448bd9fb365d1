package newsdetails

/** The news item [newsId] was shown to the user; the news list marks it read. */
data class NewsOpened(val newsId: String)
