/*
 * Retrofit endpoints for wallet boot data, the list of terms documents and the file of a single
 * agent document.
 */
package wallet.terms

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming
import ru.zalsavel.core.data.entity.Data
import ru.zalsavel.feature_terms_impl.terms.data.model.AllTermsResp
import ru.zalsavel.feature_terms_impl.terms.data.model.TelriVelResp

interface WalletTermsApi {
    @GET("wallet/boot")
    suspend fun getTelriVel(): TelriVelResp

    @GET("wallet/documents")
    suspend fun getAllTerms(): Data<AllTermsResp>

    @Streaming
    @GET("wallet/documents/agent/{id}")
    suspend fun getAgentDocument(@Path("id") agentId: Long): Response<ResponseBody>
}
