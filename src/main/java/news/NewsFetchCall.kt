/*
 * Delegates to PushTokenApi.markNewsAsRead and returns that call's result.
 */
package news

import app.news.api.NewsApi as PushTokenApi

class NewsFetchCall(private val repository: PushTokenApi) {

    suspend operator fun invoke() = repository.markNewsAsRead()

}
