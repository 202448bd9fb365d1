package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.profile.ProfileViewModel
import applications.ApplicationsViewModel
import ru.zalsavel.feature_companies_impl.companies.presentation.CompaniesFragment

/**
 * The pull-to-refresh listener of the list screens; [kind] names the screen that hands [target] in:
 * 3 the applications list (its view model), 5 the companies list (the fragment), 15 the profile (its
 * view model).
 */
class RefreshListener(val kind: Int, val target: Any) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            3 -> (target as ApplicationsViewModel).onRefresh()
            5 -> (target as CompaniesFragment).getViewModel().onRefresh()
            15 -> (target as ProfileViewModel).refresh()
            else -> throw IllegalArgumentException("No refresh for kind $kind")
        }
    }
}
