/*
 * Retrofit endpoint that looks up banks by a search string and returns them wrapped in Items.
 */
package requisites.data

import retrofit2.http.GET
import retrofit2.http.Query
import ru.zalsavel.core.data.entity.Items
import ru.zalsavel.feature_requisites_impl.data.model.BankResp

interface BankSearchApi {

    @GET("banks")
    suspend fun searchBanks(
        @Query("search") searchQuery: String
    ): Items<BankResp>
}
