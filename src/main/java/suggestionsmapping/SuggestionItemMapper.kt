/*
 * Turns one suggestion into the model a lookup needs. It returns null when the suggestion lacks
 * the part that model cannot do without. Coordinates are attached only when both are present.
 */
package suggestionsmapping

import ru.zalsavel.core.domain.entity.CoordinatesModel
import ru.zalsavel.feature_dadata.data.model.AddressSuggestionsResp.AddressSuggestionResp
import ru.zalsavel.feature_dadata_api.domain.model.CitySuggestionModel
import ru.zalsavel.feature_dadata_api.domain.model.StreetSuggestionModel
import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel

/** Turns one suggestion into a city, a street or an address; null when it lacks that part. */
class SuggestionItemMapper {
    /**
     * The full name falls back to the bare city name when the typed form is missing.
     */
    internal fun toCity(item: AddressSuggestionResp): CitySuggestionModel? {
        val city = item.data.city ?: return null
        return CitySuggestionModel(item.data.cityWithType ?: city, city)
    }

    internal fun toStreet(item: AddressSuggestionResp): StreetSuggestionModel? {
        val street = item.data.street ?: return null
        return StreetSuggestionModel(item.data.streetWithType ?: street, street, coordinatesOf(item))
    }

    /**
     * A city is required; a missing street becomes an empty string.
     */
    internal fun toAddress(item: AddressSuggestionResp): ContractorSettingsModel.AddressModel? {
        val city = item.data.city ?: return null
        return ContractorSettingsModel.AddressModel(city, item.data.street ?: "", coordinatesOf(item))
    }

    /**
     * Returns null if either coordinate is missing, so a position is never half-filled.
     */
    private fun coordinatesOf(item: AddressSuggestionResp): CoordinatesModel? {
        val lat = item.data.lat ?: return null
        val lon = item.data.lon ?: return null
        return CoordinatesModel(lat, lon)
    }
}
