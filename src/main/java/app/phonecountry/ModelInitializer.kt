package app.phonecountry

import app.base.LambdaViewModelFactory
import phonecode.PhoneCodeFormatter
import app.ui.diff.ItemContext
import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry

// Kind 0 creates the view model itself, any other kind creates the factory that uses kind 0.
class ModelInitializer(private val kind: Int, private val fragment: CountrySearchFragment) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Needs a "countries" PhoneNumberCountry array in the arguments; requireArguments throws
        // without arguments, and another element type fails the cast.
        0 -> PhoneNumberCountrySearchViewModel(
            (fragment.requireArguments().getParcelableArray("countries") as Array<PhoneNumberCountry>).toList(),
            PhoneCodeFormatter(fragment.requireContext()),
            ItemContext(fragment.requireContext())
        )
        else -> LambdaViewModelFactory(ModelInitializer(0, fragment))
    }
}
