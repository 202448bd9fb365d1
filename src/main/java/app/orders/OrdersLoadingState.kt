package app.orders

import androidx.fragment.app.Fragment
import ru.zalsavel.feature_auth_impl.auth.presentation.auth.AuthFragment

/**
 * Creates the phone sign-in screen's view model for the factory that app.auth.flow2.AuthFragmentActions builds
 * (kind 1, the only one the app creates): through the screen's injected view-model factory, with the screen's
 * [isAccountDeleted] argument (set when the profile deleted the account: the screen shows the notice).
 */
internal class OrdersLoadingState(
    @JvmField val kind: Int,
    private val fragment: Fragment,
    private val isAccountDeleted: Boolean,
) : () -> Any {
    override fun invoke(): Any = (fragment as AuthFragment).viewModelFactory.create(isAccountDeleted)
}
