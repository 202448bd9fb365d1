package gatewaydata

import ru.zalsavel.core.domain.entity.CoordinatesModel
import ru.zalsavel.feature_dadata_api.domain.model.CitySuggestionModel
import ru.zalsavel.feature_dadata_api.domain.model.StreetSuggestionModel
import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel

/** The address-suggestion service as the city search, street search and "locate me" use it. */
interface GatewayRepository {
    /** Cities whose names match what the user typed. */
    suspend fun fetchProfile(query: String): List<CitySuggestionModel>

    /** Streets of the city whose names match what the user typed. */
    suspend fun fetchRoute(query: String, city: String): List<StreetSuggestionModel>

    /** The city and street at a position, or null when the service knows none there. */
    suspend fun updateLocation(location: CoordinatesModel): ContractorSettingsModel.AddressModel?
}
