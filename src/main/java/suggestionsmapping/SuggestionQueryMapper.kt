package suggestionsmapping

import ru.zalsavel.feature_dadata.data.model.AddressSuggestionsReq
import ru.zalsavel.feature_dadata.data.model.AddressSuggestionsReq.BoundReq
import ru.zalsavel.feature_dadata.data.model.AddressSuggestionsReq.BoundReq.BoundType

/** Builds a suggestion request that asks for cities only, or for streets of one city. */
class SuggestionQueryMapper {
    fun cities(query: String): AddressSuggestionsReq =
        AddressSuggestionsReq(query, BoundReq(BoundType.CITY.bound), BoundReq(BoundType.CITY.bound))

    fun streets(query: String, city: String): AddressSuggestionsReq = AddressSuggestionsReq(
        query, BoundReq(BoundType.STREET.bound), BoundReq(BoundType.STREET.bound),
        listOf(AddressSuggestionsReq.LocationReq(city))
    )
}
