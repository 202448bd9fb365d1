/*
 * Declares a Retrofit POST endpoint that sends a NorlaRoReq body together with a company_id query
 * parameter.
 */
package agreement

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2
import ru.zalsavel.feature_agreement_impl.data.NorlaRoReq

interface AgreementApi {

    /**
     * The path is relative, so Retrofit joins it to the base URL it was built with.
     */
    @o_2("wallet/documents/sign_agreement")
    suspend fun signAgreement(
        @t_2("company_id")
        companyId: Long,
        @a_2
        norlaRoReq: NorlaRoReq
    )

}
