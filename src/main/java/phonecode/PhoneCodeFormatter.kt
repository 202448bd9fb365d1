package phonecode

import android.content.Context
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry

/**
 * Calling codes of the phone countries (7 for Russia, 374 for Armenia), from libphonenumber's
 * metadata; the country picker shows them as "+code".
 */
class PhoneCodeFormatter(context: Context) {

    private val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(context.applicationContext ?: context)

    fun getPhoneCode(country: PhoneNumberCountry): Int = phoneNumberUtil.getCountryCodeForRegion(country.regionCode)
}
