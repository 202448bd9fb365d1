/*
 * Sends contractor address settings by running a ContractorSettingsCall step on Dispatchers.IO.
 * The step receives the address, the pickups and dropoffs lists, and the enabled flag.
 */
package orders

import app.coroutine.steps.ContractorSettingsCall
import circuitbreaker.AgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.coroutine.steps.OrdersRepository
import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel

class UpdateAddressSettings(
    private val client: AgreementRepository,
    private val address: ContractorSettingsModel.AddressModel,
    private val pickups: List<*>,
    private val dropoffs: List<*>,
    private val enabled: Boolean,
) : suspend () -> Unit {
    override suspend operator fun invoke(): Unit {
        val repository = client.api as OrdersRepository
        return withContext(Dispatchers.IO) {
            // pickups is passed as a list of LocalDate and dropoffs as a list of String. The
            // constructor accepts lists of any element type, so callers must supply those types.
            app.coroutine.steps.ContractorSettingsCall(repository, address, pickups as List<java.time.LocalDate>, dropoffs as List<String>, enabled)()
        }
    }
}
