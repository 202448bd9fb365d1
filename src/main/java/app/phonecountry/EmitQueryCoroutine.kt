/*
 * Trims the typed query and emits it to searchQuery inside an Orbit intent.
 */
package app.phonecountry

import org.orbitmvi.orbit.syntax.simple.intent

fun PhoneNumberCountrySearchViewModel.emitQuery(query: String) = intent {
    searchQuery.emit(query.trim())
}
