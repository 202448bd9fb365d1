package app.remote

import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel

/** The driver's documents (wallet/documents): the agreements and the terms of use, in the answer's order. */
data class AllTermsModel(
    val agreements: List<AgreementModel>,
    val terms: List<TermModel>,
)
