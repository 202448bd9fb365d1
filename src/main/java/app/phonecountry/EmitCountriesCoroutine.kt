/*
 * Replaces the state's country list inside an Orbit intent, keeping the current loading state.
 */
package app.phonecountry

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import app.phone.model.PhoneNumberCountryItem

fun PhoneNumberCountrySearchViewModel.emitCountries(countries: List<PhoneNumberCountryItem>) = intent {
    reduce { PhoneNumberCountrySearchState(countries, (state as PhoneNumberCountrySearchState).loadingState) }
}
