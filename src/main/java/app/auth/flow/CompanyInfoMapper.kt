/*
 * Builds an analytics organization identity from stored settings and the current company fetched
 * through the interactor. The project label comes from a theme flag, the legal-form label from two
 * settings, and the company id and type title from a successful fetch. Any missing piece becomes
 * an empty string, not an error.
 */
package app.auth.flow

import analytics.OrganizationIdentity
import app.settings.AppPrefs
import companies.CompanyInteractor
import domain.result.Success
import flavor.ThemeFlags
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel

class CompanyInfoMapper(
    private val settings: AppPrefs,
    private val companyRepository: CompanyInteractor,
) {
    suspend fun buildCompanyInfo(): OrganizationIdentity {
        // Any result other than Success leaves company null, so both company fields fall back to
        // "".
        val company = (companyRepository() as? Success)?.value as CompanyModel?

        val project = if (ThemeFlags.isBrand()) "brand" else "stock"
        val legalForm = settings.legalForm
        // Both the id and the legal form are needed to build the label
        val legalFormId = settings.legalFormId.takeIf { it != 0L && legalForm.isNotEmpty() }
            ?.let { "$it - $legalForm" }
            .orEmpty()

        return OrganizationIdentity(
            project,
            legalFormId,
            company?.id?.toString().orEmpty(),
            company?.companyType?.title.orEmpty(),
        )
    }
}
