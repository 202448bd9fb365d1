package app.phonecountry

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry

fun PhoneNumberCountrySearchViewModel.emitCountries(countries: List<PhoneNumberCountry>) = intent {
    // Replaces the whole list; other state fields keep their values.
    reduce { state.copy(countries = countries) }
}
