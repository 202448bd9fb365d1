/*
 * Builds a CompanyInfo from the selected company, blanking title and type when it is anonymous,
 * and adds the interactor's flag for whether more than one company exists.
 */
package companies

import app.base.CompanyInfo
import requests.loadSelectedCompany

class BuildCompanyInfoCoroutine(
    private val interactor: CompanyInteractor
) {

    suspend operator fun invoke(): CompanyInfo {
        val model = loadSelectedCompany(interactor.companyRepo)
        val companyTitle = if (model.isAnonymCompany) "" else model.title
        val companyType = if (model.isAnonymCompany) "" else model.companyType.title
        val multipleCompanies = interactor.hasMultipleCompanies()
        return CompanyInfo(companyTitle, companyType, multipleCompanies)
    }
}
