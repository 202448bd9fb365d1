package roles

import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel

/**
 * The role of the signed-in driver. A guest works for no real company: the company saved for the driver is the
 * server's anonymous one. data.RequestHolder updates it whenever it reads or saves the chosen company.
 */
object RoleUtils {

    @Volatile
    private var guest = false

    fun isGuest(): Boolean = guest

    fun updateFrom(company: CompanyModel?) {
        guest = company?.isAnonymCompany == true
    }
}
