/*
 * Runs filterCountries once the search query has stayed unchanged for 300 ms; typing "fr" then
 * "fra" within that time filters only "fra".
 */
package app.phonecountry

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.syntax.simple.intent

@OptIn(FlowPreview::class)
fun PhoneNumberCountrySearchViewModel.searchDebounce() = intent {
    searchQuery.debounce(300).onEach(this@searchDebounce::filterCountries).collect()
}
