/*
 * Runs as an orbit intent body: it stores the address on the view model, then redraws the
 * selection state from it.
 */
package app.address.flow

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel
import kotlin.coroutines.Continuation

/** The intent SelectAddressCoroutine starts: [address] becomes the chosen one and is shown. */
class SaveAddressCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val address: ContractorSettingsModel.AddressModel,
    private val viewModel: AddressRepository,
) : suspend (SimpleSyntax<*, *>) -> Unit {
    override suspend fun invoke(scope: SimpleSyntax<*, *>) {
        viewModel.setAddress(address)
        // saveAddress reads the view model's address field, so it has to run after setAddress or
        // it would show the previous address.
        viewModel.saveAddress(scope)
    }
}
