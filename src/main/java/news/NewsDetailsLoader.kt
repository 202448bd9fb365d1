package news

import newsmodel.NewsDetails
import push.tokens.PushTokenApi

class NewsDetailsLoader(
    private val repository: PushTokenApi,
    private val newsId: String,
    private val version: Long?
) {

    suspend operator fun invoke(): NewsDetails {
        // A null version is passed to getNewsDetails unchanged; only id and content are kept.
        val response = repository.getNewsDetails(id = newsId, version = version).item
        return NewsDetails(id = response.id, content = response.content)
    }

}
