package listeners

import android.os.Bundle
import androidx.core.os.BundleCompat
import ru.zalsavel.feature_companies_impl.companies.presentation.CompaniesFragment
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel

/**
 * The fragment-result listener of the companies screen; kind 3: the company terms screen accepted
 * the agreements of the company it hands back ("companyResult"), which is chosen now.
 */
class ResultListener(val kind: Int, private val fragment: CompaniesFragment) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (kind) {
            3 -> {
                val company = checkNotNull(BundleCompat.getParcelable(bundle, "companyResult", CompanyModel::class.java)) {
                    "The company terms result has no company"
                }
                fragment.getViewModel().onCompanyTermsAccepted(company)
            }
            else -> throw IllegalArgumentException("No result handling for kind $kind")
        }
    }
}
