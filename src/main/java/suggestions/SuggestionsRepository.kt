/*
 * Answers the gateway's city, street and position lookups. Each one builds a request and sends it
 * to the suggestion service. The response then goes through the list mapper with the matching item
 * mapping, so suggestions that are rejected or repeated are dropped and the service's order is
 * kept.
 */
package suggestions

import gatewaydata.GatewayRepository
import ru.zalsavel.core.domain.entity.CoordinatesModel
import ru.zalsavel.feature_dadata.data.model.AddressByCoordinatesReq
import ru.zalsavel.feature_dadata_api.domain.model.CitySuggestionModel
import ru.zalsavel.feature_dadata_api.domain.model.StreetSuggestionModel
import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel
import suggestionsapi.SuggestionsApi
import suggestionsmapping.SuggestionItemMapper
import suggestionsmapping.SuggestionListMapper
import suggestionsmapping.SuggestionQueryMapper

/** City, street and position lookups through the address-suggestion service. */
class SuggestionsRepository internal constructor(
    private val api: SuggestionsApi,
    private val queryMapper: SuggestionQueryMapper,
    private val itemMapper: SuggestionItemMapper,
    private val listMapper: SuggestionListMapper,
) : GatewayRepository {

    /**
     * The request is bounded to cities, and a suggestion with no city is left out.
     */
    override suspend fun fetchProfile(query: String): List<CitySuggestionModel> =
        listMapper.map(api.suggestAddresses(queryMapper.cities(query)), itemMapper::toCity)

    /**
     * Returns streets of the given city only; a suggestion with no street is left out.
     */
    override suspend fun fetchRoute(query: String, city: String): List<StreetSuggestionModel> =
        listMapper.map(api.suggestAddresses(queryMapper.streets(query, city)), itemMapper::toStreet)

    /**
     * Returns the first address found at the point, or null when no suggestion there has a city.
     */
    override suspend fun updateLocation(location: CoordinatesModel): ContractorSettingsModel.AddressModel? =
        listMapper.map(
            api.addressesByCoordinates(AddressByCoordinatesReq(location.lat, location.lon)),
            itemMapper::toAddress
        ).firstOrNull()
}
