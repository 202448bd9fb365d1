/*
 * Loads settings for id and drops every agreement whose id equals agreementId, keeping the
 * currency. It stores the copy in the SETTINGS cache section for id; with no match, it still
 * rewrites that section.
 */
package app.terms

import app.cache.CacheKey
import model.CompanyConfigModel

suspend fun TermsRepository.FilterAgreements(id: Long, agreementId: Long) {
    settingsRepository.loadSettings(id = id).also { newSettings ->
        newSettings.config.let { updatedConfig ->
            CompanyConfigModel(
                updatedConfig.currency,
                updatedConfig.agreements.filter {
                    it.id != agreementId
                }
            )
        }.let { updatedConfig ->
            // Overwrite the cached settings with the agreement removed
            settingsRepository.store.sections.section(id, CacheKey.SETTINGS)
                .put(newSettings.copy(config = updatedConfig))
        }
    }
}
