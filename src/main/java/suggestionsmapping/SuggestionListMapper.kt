package suggestionsmapping

import ru.zalsavel.feature_dadata.data.model.AddressSuggestionsResp
import ru.zalsavel.feature_dadata.data.model.AddressSuggestionsResp.AddressSuggestionResp

/** Maps the suggestions of a response, dropping those the item mapping rejects and repeats. */
class SuggestionListMapper {
    internal fun <T : Any> map(response: AddressSuggestionsResp, item: (AddressSuggestionResp) -> T?): List<T> =
        response.suggestions.mapNotNull(item).distinct()
}
