package app.phonecountry

import app.phone.model.PhoneNumberCountryItem

/**
 * Shows the items whose title holds [query] in any case, in the sorted order of the full list; an empty
 * query keeps every item, and nothing matching gives an empty list.
 */
@Suppress("UNCHECKED_CAST")
fun PhoneNumberCountrySearchViewModel.filterCountries(query: Any?) {
    // The query flow is untyped in the view model; only strings are emitted into it.
    val text = query as String
    val matches = (sortedItems as List<PhoneNumberCountryItem>).filter { it.title.contains(text, ignoreCase = true) }
    emitCountries(matches)
}
