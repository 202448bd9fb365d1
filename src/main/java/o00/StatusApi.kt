package o00

import retrofit2.http.GET
import ru.zalsavel.core.data.entity.Item
import ru.zalsavel.features.selfemploymentconfirmation.data.entity.TalbeNexRes

/** The driver's self-employment status on the wallet server, read on its own (SwitchingProvider2 binding 29). */
interface StatusApi {
    @GET("wallet/tax/selfemployer")
    suspend fun getStatus(): Item<TalbeNexRes>
}
