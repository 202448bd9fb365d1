/*
 * Fetches one news entry by id and optional version through PushTokenApi and maps the returned
 * item to a NewsDetails holding only its id and content.
 */
package news

import newsmodel.NewsDetails
import app.news.api.NewsApi as PushTokenApi

class NewsDetailsLoader(
    private val repository: PushTokenApi,
    private val newsId: String,
    private val version: Long?
) {

    suspend operator fun invoke(): NewsDetails {
        val response = repository.getNewsDetails(newsId, version).item
        return NewsDetails(id = response.id, content = response.content)
    }

}
