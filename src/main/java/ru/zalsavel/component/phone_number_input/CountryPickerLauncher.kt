package ru.zalsavel.component.phone_number_input

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.phonecountry.CountrySearchFragment
import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry

/**
 * The click on the phone input's flag: opens the country search (over all the input's countries) over
 * the screen that holds the input, and the chosen country goes back into the input (which keeps the number if it belongs to
 * that country, else puts in the country's calling code).
 */
class CountryPickerLauncher(private val input: PhoneNumberInput) : View.OnClickListener {

    override fun onClick(view: View) {
        val host = FragmentManager.findFragment<Fragment>(input)
        val picker = CountrySearchFragment()
        // The picker lists the countries the input knows (its view model reads them from the arguments).
        picker.arguments = bundleOf("countries" to PhoneNumberCountry.values())
        picker.onCountrySelected = { country -> PhoneNumberInput.forwardCountry2(input, country) }
        picker.show(host.childFragmentManager, TAG)
    }

    private companion object {
        const val TAG = "phone_number_country_search"
    }
}
