package companies2

import data.company.CompanyItem
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel

/** The rows of the companies list: each company's id, title and the title of its type. */
class CompanyItemMapper {

    fun map(companies: List<CompanyModel>): List<CompanyItem> =
        companies.map { CompanyItem(it.id, it.title, it.companyType.title) }
}
