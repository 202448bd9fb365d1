/*
 * Retrofit endpoints for the wallet's self-employer tax record: one reads it, the other starts a
 * sync, and both return it wrapped in Item.
 */
package talbenex.tax

import retrofit2.http.GET
import retrofit2.http.POST
import ru.zalsavel.core.data.entity.Item
import ru.zalsavel.features.selfemploymentconfirmation.data.entity.TalbeNexRes

interface TalbeNexApi {
    @GET("wallet/tax/selfemployer")
    suspend fun getSelfEmployer(): Item<TalbeNexRes>

    @POST("wallet/tax/selfemployer/sync")
    suspend fun syncSelfEmployer(): Item<TalbeNexRes>
}
