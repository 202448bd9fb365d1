/*
 * Declares one Retrofit suspend call that fetches a page of tax details wrapped in Items.
 */
package taxes.network

import retrofit2.http.GET
import retrofit2.http.Query
import ru.zalsavel.core.data.entity.Items
import ru.zalsavel.feature_taxes.data.entity.TaxResp

interface TaxesApi {
    @GET("wallet/taxes/details")
    suspend fun getTaxDetails(@Query("page") page: Int): Items<TaxResp>
}
