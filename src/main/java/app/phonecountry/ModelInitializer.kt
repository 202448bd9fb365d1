package app.phonecountry

import app.base.LambdaViewModelFactory
import phonecode.PhoneCodeFormatter
import app.ui.diff.ItemContext
import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry

// Kind 0 creates the view model itself, any other kind creates the factory that uses kind 0.
class ModelInitializer(private val kind: Int, private val fragment: CountrySearchFragment) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Needs a "countries" PhoneNumberCountry array in the arguments; requireArguments throws
        // without arguments, and another element type fails the cast. Each item is cast: arguments read
        // back from a parcel (a restored process) hold a plain Parcelable array.
        0 -> PhoneNumberCountrySearchViewModel(
            fragment.requireArguments().getParcelableArray("countries")!!.map { it as PhoneNumberCountry },
            PhoneCodeFormatter(fragment.requireContext()),
            ItemContext(fragment.requireContext())
        )
        else -> LambdaViewModelFactory(ModelInitializer(0, fragment))
    }
}
