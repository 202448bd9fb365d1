package app.phonecountry

import app.binding.ModelWatcher
import app.phone.model.PhoneNumberCountryItem
import ru.zalsavel.core.presentation.model.LoadingState

/** The rows of the country list (CountriesMapper fills items with PhoneNumberCountryItem). */
@Suppress("UNCHECKED_CAST")
val PhoneNumberCountrySearchState.countries: List<PhoneNumberCountryItem>
    get() = items as List<PhoneNumberCountryItem>

/** The progress shows only while the list loads. */
val PhoneNumberCountrySearchState.isLoading: Boolean
    get() = loadingState == LoadingState.LOADING

/** Renders a state handed over untyped (the view model's container host is a raw Java type). */
@Suppress("UNCHECKED_CAST")
fun ModelWatcher<*>.updateModel(model: Any) = (this as ModelWatcher<Any>).update(model)
