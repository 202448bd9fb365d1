package di

import androidx.core.os.BundleCompat
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.userorders.OrdersListViewState
import circuitbreaker.AgreementRepository
import ru.zalsavel.feature_orders_impl.orders.domain.model.UserOrderStatus

/**
 * Builds the view model of one page of the user's orders (UserOrdersFragment2) for the status that the pages'
 * adapter puts under the page's "USER_ORDER_STATUS_ARG_KEY" argument, over the orders request executor.
 */
class UserOrdersNavigator(private val repository: AgreementRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val arguments = requireNotNull(extras[DEFAULT_ARGS_KEY]) { "The page has no arguments" }
        val status = requireNotNull(
            BundleCompat.getParcelable(arguments, "USER_ORDER_STATUS_ARG_KEY", UserOrderStatus::class.java)
        ) { "USER_ORDER_STATUS_ARG_KEY is missing" }
        return OrdersListViewState(repository, status) as T
    }
}
