/*
 * Retrofit suspend calls for the wallet endpoints, one for company settings and one for the
 * company list.
 */
package app.wallet.network

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

import ru.zalsavel.core.data.entity.Data
import ru.zalsavel.core.data.entity.Items
import ru.zalsavel.feature_companies_impl.companies.data.model.CompanyResp
import ru.zalsavel.feature_companies_impl.companies.data.model.CompanySettingsResp

/**
 * API интерфейс для кошелька.
 */
interface WalletApi {

    /**
     * Retrofit leaves a null company id out of the query string.
     */
    @f_2("wallet")
    suspend fun getCompanySettings(
        @t_2("company_id") companyId: Long?,
        @t_2("is_show_agreement") shouldShowAgreement: Int,
    ): Data<CompanySettingsResp>

    @f_2("wallet/companies")
    suspend fun getCompanies(): Items<CompanyResp>
}
