package api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.zalsavel.core.data.entity.Data
import ru.zalsavel.feature_referrals.data.model.InviteeResp
import ru.zalsavel.feature_referrals.data.model.InviterResp
import ru.zalsavel.feature_referrals.data.model.LineResp
import ru.zalsavel.feature_referrals.data.model.SettingsResp

/**
 * The referral programme (paths chosen in the style of the wallet's other APIs, e.g. wallet/competitions/{id}).
 */
interface ReferralApi {

    @GET("wallet/referrals/settings")
    suspend fun getSettings(): Data<SettingsResp>

    @GET("wallet/referrals/lines")
    suspend fun getLines(): Data<List<LineResp>>

    /** The inviter's conditions and progress on one line. */
    @GET("wallet/referrals/lines/{line}/inviter")
    suspend fun getInviter(@Path("line") line: Int): Data<InviterResp>

    /** One page (from 1) of a line's invitees; status is an InviteeStatus statusName, or null for all. */
    @GET("wallet/referrals/lines/{line}/invitees")
    suspend fun getInvitees(
        @Path("line") line: Int,
        @Query("page") page: Int,
        @Query("status") status: String?,
    ): Data<List<InviteeResp>>
}
