package app.address.flow

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import kotlin.coroutines.Continuation
import ru.zalsavel.feature_dadata_api.domain.model.CitySuggestionModel
import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel

class CitySuggestionUpdate(
    private val repo: AddressRepository,
    private val city: CitySuggestionModel
) : suspend (SimpleSyntax<*, *>) -> Unit {

    /** The intent the screen's Java result listener starts (SuggestionResultListener kind 0). */
    constructor(repo: AddressRepository, city: CitySuggestionModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(repo, city)

    override suspend fun invoke(scope: SimpleSyntax<*, *>) = update(scope)

    /**
     * Only the city is taken from the suggestion.
     */
    suspend fun update(container: ContainerProvider) {
        // Choosing a city starts a fresh address, dropping street and coordinates
        val address = ContractorSettingsModel.AddressModel("", "", null).copy(city = city.city)
        // The address is set first because saveAddress receives only the container, not this
        // address.
        repo.setAddress(address)
        repo.saveAddress(container)
    }
}
