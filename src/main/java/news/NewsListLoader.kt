/*
 * Loads the news list through PushTokenApi and converts each response entry into a NewsItem,
 * parsing its date string into a ZonedDateTime.
 */
package news

import java.time.ZonedDateTime
import newsmodel.NewsItem
import app.news.api.NewsApi as PushTokenApi

class NewsListLoader(private val repository: PushTokenApi) {

    suspend operator fun invoke(): List<NewsItem>? {
        // A null items list makes the loader return null rather than an empty list.
        val list = repository.getNews().items ?: return null
        return list.map { resp ->
            NewsItem(
                id = resp.id,
                title = resp.title,
                date = ZonedDateTime.parse(resp.date),
                isRead = resp.isRead
            )
        }
    }

}
