package app.lambdas

import androidx.fragment.app.Fragment
import app.di.AppComponent
import ru.zalsavel.feature_orders_impl.orders.presentation.search.street.OrdersStreetSearchFragment
import streetsearch.StreetSearchViewModel

/**
 * Builds the view model of a screen that takes an argument of its own ([argument], read from the screen's
 * arguments by app.bootstrap.TaskDispatcher); [kind] names the screen: 27 is the street search, over the
 * address-suggestion service of the component its Hilt base injects, restricted to the city [argument].
 */
class FragmentArgLambda(private val fragment: Fragment, private val kind: Int, private val argument: Any?) : () -> Any {
    override fun invoke(): Any = when (kind) {
        27 -> StreetSearchViewModel(
            AppComponent.newSuggestionsRepository((fragment as OrdersStreetSearchFragment).moduleHolder.providerSwitch.component),
            argument as String,
        )
        else -> throw IllegalArgumentException("No view model of kind $kind")
    }
}
