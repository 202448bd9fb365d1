package streetsearch

import androidx.lifecycle.ViewModelProvider
import app.base.LambdaViewModelFactory
import app.lambdas.FragmentArgLambda
import ru.zalsavel.feature_orders_impl.orders.presentation.search.street.OrdersStreetSearchFragment

/**
 * The view-model factory of a screen whose factory app.bootstrap.TaskDispatcher.createFactory builds: [kind] is
 * its index there; 0, the street search, is built here as that branch does (the city from the screen's arguments).
 */
class ViewModelFactoryProducer(private val kind: Int, private val fragment: Any) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = when (kind) {
        0 -> {
            val fragment = fragment as OrdersStreetSearchFragment
            // A missing city argument throws NullPointerException before the factory is built.
            val city = fragment.requireArguments().getString("STREET_SEARCH_CITY_REQUEST_ARG_KEY")!!
            LambdaViewModelFactory(FragmentArgLambda(fragment, 27, city))
        }
        else -> throw IllegalArgumentException("No view-model factory of kind $kind")
    }
}
