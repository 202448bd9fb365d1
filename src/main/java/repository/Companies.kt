package repository

import data.RequestHolder
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel

/**
 * The companies the driver works for (GET wallet/companies): the list kept from the last answer unless
 * [refresh] asks the server again.
 */
suspend fun companies(holder: RequestHolder, refresh: Boolean): List<CompanyModel> {
    val cached = holder.companies
    if (!refresh && cached != null) {
        return cached
    }
    val loaded = holder.api.getCompanies().items.orEmpty().map(holder.mapper::map)
    holder.companies = loaded
    return loaded
}
