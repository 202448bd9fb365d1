/*
 * Maps a tapped item to its country and posts it as a NavigatedBackWithResult side effect.
 */
package app.phonecountry

import app.phone.model.PhoneNumberCountryItem
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

fun PhoneNumberCountrySearchViewModel.selectCountry(regionProvider: PhoneNumberCountryItem) = intent {
    // Matched by region code; an item with no match throws.
    val country = allCountries.firstOrNull { it.regionCode == regionProvider.regionCode } ?: error("country `can not be null`")
    postSideEffect(NavigatedBackWithResult(country))
}
