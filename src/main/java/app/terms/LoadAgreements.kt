/*
 * Returns the agreements list from the settings loaded for id, unfiltered.
 */
package app.terms

import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel

suspend fun TermsRepository.LoadAgreements(id: Long?): List<AgreementModel> {
    return settingsRepository.loadSettings(id = id).config.agreements
}
