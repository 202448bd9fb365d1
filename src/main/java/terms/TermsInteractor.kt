package terms

import domain.result.Result
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel

/** The company terms screen's use case: the agreements of the current company, signed or not. */
interface TermsInteractor {

    /** The company's agreements in the server's order; Failure with the mapped error when the call fails. */
    suspend fun getAgreements(): Result<List<AgreementModel>>
}
