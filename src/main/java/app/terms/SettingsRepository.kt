package app.terms

import app.cache.CacheKey
import app.cache.SectionStore
import data.RequestHolder
import model.CompanyConfigModel
import model.CompanySettingsModel
import requests.syncCompanies

/**
 * The companies' settings (GET wallet?company_id=&is_show_agreement=1: menu, currency, agreements) as the terms
 * repository reads them: asked from the server once, then kept in [store] by company.
 */
class SettingsRepository(private val holder: RequestHolder) {
    val store = SectionStore()

    /** The settings of company [id]; null asks for the chosen company (the server's default while none is). */
    suspend fun loadSettings(id: Long?): CompanySettingsModel {
        val companyId = id ?: holder.selectedCompanyId().takeIf { it != 0L }
        val section = store.sections.section(companyId, CacheKey.SETTINGS)
        (section.value as? CompanySettingsModel)?.let { return it }
        val settings = if (companyId != null) syncCompanies(holder, companyId) else syncCompanies(holder, true)
        section.put(settings)
        return settings
    }
}

/** The settings with [menu] or [config] replaced. */
fun CompanySettingsModel.copy(menu: List<*> = this.menu, config: CompanyConfigModel = this.config) =
    CompanySettingsModel(menu, config)
