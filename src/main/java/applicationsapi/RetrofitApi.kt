package applicationsapi

import retrofit2.http.GET
import retrofit2.http.Query
import ru.zalsavel.feature_applications_impl.data.model.ApplicationsWrapperResp

/**
 * The driver's operations (withdrawals, top-ups, transfers), newest first, paged by cursor. With a
 * balance id only that balance's operations come back.
 */
interface RetrofitApi {

    @GET("wallet/applications")
    suspend fun getApplications(
        @Query("balance_id") balanceId: Long?,
        @Query("cursor") cursor: Long?,
    ): ApplicationsWrapperResp
}
