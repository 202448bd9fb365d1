package phonenumber

import android.content.Context
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry

/**
 * Ties typed phone numbers to the app's phone countries through libphonenumber's metadata: the
 * country a number belongs to, and a country's calling code.
 */
class PhoneNumberResolver(context: Context) {

    val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(context.applicationContext ?: context)

    /** The app's country of the number's region, or null when the number can't be parsed or its region isn't offered. */
    fun detectCountry(phoneNumber: String): PhoneNumberCountry? {
        val regionCode = try {
            phoneNumberUtil.getRegionCodeForNumber(phoneNumberUtil.parse(phoneNumber, null))
        } catch (e: NumberParseException) {
            null
        } ?: return null
        return PhoneNumberCountry.values().firstOrNull { it.regionCode == regionCode }
    }

    /** The calling code of the country's region (7 for Russia); libphonenumber gives 0 for no country. */
    fun getCountryCode(country: PhoneNumberCountry?): Int = phoneNumberUtil.getCountryCodeForRegion(country?.regionCode)
}
