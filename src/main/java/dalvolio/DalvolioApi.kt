/*
 * Declares the support desk's backend calls as Retrofit suspend functions, all under
 * wallet/support. Reads cover settings, users and custom fields, plus paged lists of cases and
 * their messages. Writes create, close and rate a case, or post a message as JSON or as a
 * multipart form. A case is named by its id in the {case_id} path segment.
 */
package dalvolio

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import ru.sollazo.feature_technical_support.tickets.data.model.CustomFieldResp
import ru.sollazo.feature_technical_support.tickets.data.model.DalvolioUserResp
import ru.sollazo.feature_technical_support.tickets.data.model.TechSupportInfoResp
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperReq
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperResp
import ru.sollazo.feature_technical_support.tickets.data.model.TicketRatingWrapperReq
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperReq
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperResp

/**
 * The support desk's backend: support settings and topics, the helpdesk user of a phone, custom fields, tickets
 * (cases) and their messages. Lists come as objects with digit keys, read by DalvolioAdapter.
 */
interface DalvolioApi {
    @GET("wallet/support/info")
    suspend fun getTechSupportInfo(): TechSupportInfoResp

    /**
     * The phone is sent as the user_phone query parameter, and the matching users come back in the
     * shared list wrapper.
     */
    @GET("wallet/support/users")
    suspend fun getUsers(@Query("user_phone") phone: String): ItemsWrapperResp<DalvolioUserResp>

    @GET("wallet/support/custom_fields")
    suspend fun getCustomFields(): ItemsWrapperResp<CustomFieldResp>

    /** The user's tickets created between [from] and [to] (epoch seconds), newest first, by page. */
    @GET("wallet/support/cases")
    suspend fun getTickets(
        @Query("user_id") userId: String,
        @Query("from_time") from: Long?,
        @Query("to_time") to: Long?,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ItemsWrapperResp<TicketWrapperResp.TicketResp>

    /**
     * The id fills the {case_id} segment, which Retrofit URL-encodes by default.
     */
    @GET("wallet/support/cases/{case_id}")
    suspend fun getTicket(@Path("case_id") ticketId: String): TicketWrapperResp

    /**
     * Same path as the case list, but POST: the body describes the new case, and the answer is the
     * created case in its wrapper.
     */
    @POST("wallet/support/cases")
    suspend fun createTicket(@Body ticket: TicketWrapperReq): TicketWrapperResp

    /**
     * Closing sends no body; the answer is the case as it stands afterwards.
     */
    @POST("wallet/support/cases/{case_id}/close")
    suspend fun closeTicket(@Path("case_id") ticketId: String): TicketWrapperResp

    /**
     * The rating travels in the body, and the answer is the updated case.
     */
    @POST("wallet/support/cases/{case_id}/rate")
    suspend fun rateTicket(@Path("case_id") ticketId: String, @Body rate: TicketRatingWrapperReq): TicketWrapperResp

    /**
     * Messages of one case, paged by page and limit like the case list.
     */
    @GET("wallet/support/cases/{case_id}/messages")
    suspend fun getMessages(
        @Path("case_id") ticketId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ItemsWrapperResp<TicketMessageWrapperResp.TicketMessageResp>

    /**
     * A text-only message as a JSON body; messages with files go through the multipart call below
     * instead.
     */
    @POST("wallet/support/cases/{case_id}/messages")
    suspend fun sendMessage(@Path("case_id") ticketId: String, @Body message: TicketMessageWrapperReq): TicketMessageWrapperResp

    /** A message with files: the text parts and one "attachment" part for each file. */
    @Multipart
    @POST("wallet/support/cases/{case_id}/messages/files")
    suspend fun sendMessageWithFiles(
        @Path("case_id") ticketId: String,
        @Part("user_id") userId: RequestBody,
        @Part("content") content: RequestBody,
        @Part files: List<MultipartBody.Part>,
    ): TicketMessageWrapperResp
}
