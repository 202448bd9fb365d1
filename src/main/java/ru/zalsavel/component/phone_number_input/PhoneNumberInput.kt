/*
 * Combines a phone number field with a country flag icon and keeps the two consistent. There are
 * two entry paths, one from a chosen country and one from a typed number, and both end in
 * setCountry and then setPhoneNumber. setCountry stores the country, swaps the flag and installs a
 * digit mask built from that country's example mobile number. setPhoneNumber validates the number
 * against the stored country, reports validity and the text to the listener, and writes the field.
 * Both cache their last value and ignore repeats, so the country must be set first for validation
 * and masking to use it.
 */
package ru.zalsavel.component.phone_number_input

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener as c_2
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.regex.Pattern
import listeners.MaskValueListener
import io.michaelrocks.libphonenumber.android.NumberParseException as b_2
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber as i_2
import ru.zalsavel.component.phone_number_input.CountryPickerLauncher
import phoneinputdatabinding.ComponentPhoneNumberInputBinding
import phonenumber.PhoneNumberResolver
import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry
import taxi.protaxi.R
import views.showKeyboard
import views.updateText

class PhoneNumberInput(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    companion object {

        const val DEFAULT_STATE = 0

        /**
         * These static entry points let code outside the class reach the two private setters.
         */
        @JvmStatic
        fun forwardCountry2(phoneNumberInput: PhoneNumberInput, country: PhoneNumberCountry) {
            phoneNumberInput.setCountryWithCorrectPhoneNumber(country)
        }

        @JvmStatic
        fun forwardPhoneNumber(phoneNumberInput: PhoneNumberInput, phoneNumber: String) {
            phoneNumberInput.setPhoneNumberWithCorrectCountry(phoneNumber)
        }
    }

    private val phoneNumberResolver = PhoneNumberResolver(context)

    private val viewBinding: ComponentPhoneNumberInputBinding? =
        ComponentPhoneNumberInputBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fails with a clear message instead of a null dereference when the binding is missing.
     */
    private val binding: ComponentPhoneNumberInputBinding
        get() = checkNotNull(viewBinding) { "binding can not be null" }

    private var phoneNumber: String? = null

    private var country: PhoneNumberCountry? = null

    private var maskWatcher: c_2? = null

    private var onPhoneCountryChangeListener: ((PhoneNumberCountry) -> Unit)? = null

    private var onPhoneNumberChangeListener: ((Boolean, String) -> Unit)? = null

    init {
        binding.tilPhoneNumberInput.setStartIconOnClickListener(
            CountryPickerLauncher(this)
        )
    }

    private fun setCountryWithCorrectPhoneNumber(country: PhoneNumberCountry?) {
        // Keeps the current number if it already belongs to the new country; otherwise the field
        // restarts from that country's calling code as text.
        val nextNumber = if (phoneNumber?.let {
                phoneNumberResolver.detectCountry(it)
            } == country) phoneNumber else phoneNumberResolver.getCountryCode(country).toString()
        // Computed before setCountry overwrites this.country. A null country never counts as a
        // change.
        val phoneCountryWasChange = this.country != country && country != null
        country?.let {
            setCountry(it)
        }
        nextNumber?.let {
            setPhoneNumber(it, phoneCountryWasChange)
        }
    }

    private fun setPhoneNumberWithCorrectCountry(

        phoneNumber: String,
    ) {
        // The country is taken from the number itself. An undetectable country leaves the current
        // one and its mask in place.
        val country = phoneNumberResolver.detectCountry(phoneNumber)
        val phoneCountryWasChange = this.country != country && country != null

        country?.let {
            setCountry(it)
        }

        setPhoneNumber(phoneNumber, phoneCountryWasChange)
    }

    fun setPhoneNumber(phoneNumber: String, phoneCountryWasChange: Boolean) {
        // A repeated number returns without calling the listener or touching the field.
        if (this.phoneNumber == phoneNumber) {
            return
        }

        this.phoneNumber = phoneNumber

        var isValidNumber = false

        val currentCountry = country
        if (currentCountry != null) {
            val numberToParse: i_2
            try {
                // With a null default region, libphonenumber accepts only numbers in international
                // form. Any other text throws NumberParseException, which is caught below and
                // leaves the number invalid.
                numberToParse = phoneNumberResolver.phoneNumberUtil.parse(phoneNumber, null)
                val regionCode = currentCountry.regionCode
                val countryCode = numberToParse.countryCode

                // An unknown region has no supported types, so validation is skipped and the
                // number stays invalid.
                val metadata = phoneNumberResolver.phoneNumberUtil.getSupportedTypesForRegion(regionCode).takeIf { it.isNotEmpty() }

                if (metadata != null) {
                    var isCountryCodeMatching = true
                    // Region "001" is libphonenumber's non-geographic region and has no single
                    // calling code to compare, so any country code passes there.
                    if ("001" != regionCode) {
                        val mainMetadataForRegion = phoneNumberResolver.phoneNumberUtil.getCountryCodeForRegion(regionCode).takeIf { it != 0 }
                        if (mainMetadataForRegion == null) {
                            throw IllegalArgumentException(
                                "Invalid region code: $regionCode"
                            )
                        }
                        val mainCountryCode = mainMetadataForRegion
                        // A number whose calling code belongs to another country is invalid for
                        // the selected one, even if it is valid elsewhere.
                        isCountryCodeMatching = countryCode == mainCountryCode
                    }
                    if (isCountryCodeMatching) {
                        var type: PhoneNumberUtil.PhoneNumberType =
                            PhoneNumberUtil.PhoneNumberType.UNKNOWN
                        val rawInput = phoneNumberResolver.phoneNumberUtil.getNationalSignificantNumber(numberToParse)
                        // The type stays UNKNOWN unless the number is valid for the region, so
                        // validity means "valid here with a known type".
                        type = if (phoneNumberResolver.phoneNumberUtil.isValidNumberForRegion(numberToParse, regionCode)) phoneNumberResolver.phoneNumberUtil.getNumberType(numberToParse) else type

                        isValidNumber = type != PhoneNumberUtil.PhoneNumberType.UNKNOWN
                    }
                }
            } catch (ignore: b_2) {
            }
        }

        val listener = onPhoneNumberChangeListener
        // The listener is called even with no country set, and then always receives false.
        if (listener != null) {
            listener(
                isValidNumber, phoneNumber
            )
        }

        // After a country change the whole text is replaced with setText, otherwise it goes
        // through updateText.
        if (phoneCountryWasChange) {
            binding.etPhoneNumberInput.setText(phoneNumber)
        } else {
            val inputField = binding.etPhoneNumberInput
            inputField.updateText(phoneNumber)
        }
    }

    fun setCountry(country: PhoneNumberCountry) {
        if (this.country == country) {
            return
        }

        this.country = country

        val listener = onPhoneCountryChangeListener
        if (listener != null) {
            listener(country)
        }

        // An example with no data yields an empty string and therefore an empty mask.
        val exampleInternationalNumber = getInternationalNumberExample(phoneNumberResolver, country)
        val digitMask = transformNumtoMask(exampleInternationalNumber)

        binding.apply {
            // The flag resource is decoded and scaled to the icon_24 dimension on both sides
            // without filtering.
            tilPhoneNumberInput.setStartIconDrawable(
                BitmapDrawable(
                    root.getResources(),
                    Bitmap.createScaledBitmap(
                        BitmapFactory.decodeResource(
                            root.getResources(),
                            country.icon
                        ),
                        root.getResources().getDimension(R.dimen.icon_24).toInt(),
                        root.getResources().getDimension(R.dimen.icon_24).toInt(),
                        false
                    )
                )
            )
            etPhoneNumberInput.apply {
                // The previous mask watcher is removed before the new one is added, so only one
                // mask formats the field.
                removeTextChangedListener(maskWatcher)

                val affinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING
                // The mask gets no alternative formats and whole-string affinity, and reports back
                // through MaskValueListener with this view.
                val maskWatcher = c_2(
                    digitMask,
                    emptyList(),
                    affinityCalculationStrategy,
                    this,
                    MaskValueListener(2, this@PhoneNumberInput)
                )
                addTextChangedListener(maskWatcher)
                // The watcher is also the focus listener, which replaces any earlier focus
                // listener on the field.
                setOnFocusChangeListener(maskWatcher)

                // Stored so that the next setCountry can remove it.
                this@PhoneNumberInput.maskWatcher = maskWatcher
            }
        }
    }

    private fun getInternationalNumberExample(
        phoneNumberResolver: PhoneNumberResolver,
        country: PhoneNumberCountry
    ): String {

        // Any failure in lookup or formatting falls back to null and finally to "".
        val exampleNumber: i_2? = try {
            phoneNumberResolver.phoneNumberUtil.getExampleNumberForType(
                country.regionCode, PhoneNumberUtil.PhoneNumberType.MOBILE
            )
        } catch (e: Exception) {
            null
        }

        val internationalNumberExample = if (exampleNumber != null) {
            try {
                phoneNumberResolver.phoneNumberUtil.format(
                    exampleNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                )
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        return internationalNumberExample ?: ""
    }

    private fun transformNumtoMask(s: String): String {
        val digitWrapperPattern = Pattern.compile("(\\d+)")
        // Example: "+12 345-678" becomes "+[12] [345]-[678]" here, and then "+[00] [000]-[000]".
        // In the input-mask syntax each 0 in brackets is one required digit, and the text outside
        // brackets is fixed.
        var number = digitWrapperPattern.matcher(s).replaceAll("[$0]")

        val digitPattern = Pattern.compile("\\d")
        number = digitPattern.matcher(number).replaceAll("0")

        return number
    }

    fun setOnPhoneCountryChangeListener(listener: ((PhoneNumberCountry) -> Unit)?) {
        onPhoneCountryChangeListener = listener
    }

    fun setOnPhoneNumberChangeListener(listener: ((Boolean, String) -> Unit)?) {
        onPhoneNumberChangeListener = listener
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Shows the keyboard on the number field whatever super returns.
        return super.requestFocus(direction, previouslyFocusedRect).apply {
            binding.etPhoneNumberInput.showKeyboard()
        }
    }

    fun setError(text: CharSequence) {
        // Empty text clears the error instead of showing an empty one.
        if (text.isNotEmpty()) {
            binding.tilPhoneNumberInput.showError(text)
        } else {
            binding.tilPhoneNumberInput.clearError()
        }
    }
}
