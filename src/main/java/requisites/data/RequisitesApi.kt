/*
 * Retrofit endpoints for the wallet's requisites. They cover listing with creation and editing
 * rules, creating, updating, deleting and marking one as default. The last three take the numeric
 * requisite id in the path.
 */
package requisites.data

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.zalsavel.core.data.entity.Item
import ru.zalsavel.feature_requisites_impl.data.model.CreateRequisiteReq
import ru.zalsavel.feature_requisites_impl.data.model.RequisiteResp
import ru.zalsavel.feature_requisites_impl.data.model.RequisitesWrapperResp
import ru.zalsavel.feature_requisites_impl.data.model.UpdateRequisiteReq

interface RequisitesApi {

    @GET("wallet/requisites")
    suspend fun getRequisites(): RequisitesWrapperResp

    @POST("wallet/requisites")
    suspend fun createRequisite(@Body request: CreateRequisiteReq): Item<RequisiteResp>

    /**
     * Sends an UpdateRequisiteReq for the given id and returns the resulting requisite in an Item
     * wrapper.
     */
    @PUT("wallet/requisites/{id}")
    suspend fun updateRequisite(
        @Path("id") id: Long,
        @Body request: UpdateRequisiteReq
    ): Item<RequisiteResp>

    @DELETE("wallet/requisites/{id}")
    suspend fun deleteRequisite(@Path("id") id: Long)

    /**
     * No body is sent; the id alone picks which requisite becomes default.
     */
    @PATCH("wallet/requisites/{id}/default")
    suspend fun setDefaultRequisite(@Path("id") id: Long)
}
