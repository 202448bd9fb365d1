package profileapi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.zalsavel.core.data.entity.Item
import ru.zalsavel.feature_profile_api.data.model.BelvaViaResp
import ru.zalsavel.feature_profile_api.data.model.ProfileReq
import ru.zalsavel.feature_profile_api.data.model.ProfileResp
import ru.zalsavel.feature_profile_api.data.model.UpdateLegalFormReq

/**
 * The driver's profile on the wallet server: read it (the signed-in driver's, or one by id),
 * change its fields, list the legal forms and change the driver's.
 */
interface ProfileApi {

    /**
     * A null id is left out of the query and gives the signed-in driver's profile.
     */
    @GET("wallet/profile")
    suspend fun getProfile(@Query("id") id: Long?): Item<ProfileResp>

    @GET("wallet/profile")
    suspend fun fetchProfile(): Item<ProfileResp>

    /**
     * Only the fields set in the request are changed; the answer is the whole profile.
     */
    @PUT("wallet/profile")
    suspend fun updateProfile(@Body request: ProfileReq): Item<ProfileResp>

    @PUT("wallet/profile/legal_form")
    suspend fun updateLegalForm(@Body request: UpdateLegalFormReq): Item<ProfileResp>

    /** The legal forms a driver may choose from (the legal-form picker's options). */
    @GET("wallet/profile/legal_forms")
    suspend fun getLegalForms(): Item<BelvaViaResp>

    /** Signs the driver out: the session of the token ends. A non-2xx status comes back in the Response. */
    @DELETE("wallet/auth/token")
    suspend fun logout(): Response<Unit>
}
