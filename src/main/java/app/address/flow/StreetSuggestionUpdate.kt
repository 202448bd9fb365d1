package app.address.flow

import app.context.ContainerProvider
import ru.zalsavel.feature_dadata_api.domain.model.StreetSuggestionModel

class StreetSuggestionUpdate(
    private val repo: AddressRepository,
    private val street: StreetSuggestionModel
) {
    suspend fun update(container: ContainerProvider) {
        // Keeps the current city; street and coordinates both come from this one suggestion.
        repo.setAddress(repo.getAddress().copy(street = street.street, coordinates = street.coordinates))
        repo.saveAddress(container)
    }
}
