/*
 * Declares the Retrofit endpoints for listing news, marking news as read and fetching one item's
 * details, all as suspend calls.
 */
package app.news.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.zalsavel.core.data.entity.Item
import ru.zalsavel.core.data.entity.Items
import ru.zalsavel.feature_news.data.model.NewsDetailsResp
import ru.zalsavel.feature_news.data.model.NewsResp

interface NewsApi {

    @GET("/taxi-news/v1/mobile/news")
    suspend fun getNews(): Items<NewsResp>

    @POST("/taxi-news/v1/mobile/news/mark_as_read")
    suspend fun markNewsAsRead(): Response<Unit>

    /**
     * news_id fills the path segment; a null companyId leaves out the company_id query parameter,
     * as Retrofit does for null query values.
     */
    @GET("/taxi-news/v1/mobile/news/{news_id}")
    suspend fun getNewsDetails(@Path("news_id") newsId: String, @Query("company_id") companyId: Long?): Item<NewsDetailsResp>

}
