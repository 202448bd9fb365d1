package backpress

import androidx.activity.OnBackPressedCallback
import ru.zalsavel.feature_companies_impl.companies.presentation.CompaniesFragment

/**
 * The system back of a screen that hands it to its view model; kind 4: the companies screen, which
 * closes without a choice (CompaniesViewModel.onBackPressed).
 */
class BackPressCallback(private val fragment: CompaniesFragment, val kind: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            4 -> fragment.getViewModel().onBackPressed()
            else -> throw IllegalArgumentException("No back handling for kind $kind")
        }
    }
}
