package delegates

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import app.items.EmailInputItem
import app.items.PhoneInputItem
import app.items.TextGroupItem
import app.items.TextHintItem
import app.items.TextInputItem
import com.google.android.material.textfield.TextInputLayout
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import ru.zalsavel.core_utils.resolveString
import taxi.protaxi.R

/*
 * The rows of the agreement signing form (the items StateReducer kind 10 builds): explanatory text,
 * section titles, the read-only company and name fields with the passport number, the e-mail and the phone
 * (the issue date's row is app.presentation.binding.DatePickerDelegate). Each editable field hands what the
 * user enters to its listener.
 */

/** An explanatory text (TextHintItem). */
fun infoDelegate() = adapterDelegate<TextHintItem, Any>(R.layout.item_agreement_signing_hint) {
    val text = findViewById<TextView>(R.id.tv_agreement_signing_hint)
    bind { text.text = resolveString(context, item.title) }
}

/** A section title (TextGroupItem). */
fun paymentDelegate() = adapterDelegate<TextGroupItem, Any>(R.layout.item_agreement_signing_group) {
    val text = findViewById<TextView>(R.id.tv_agreement_signing_group)
    bind { text.text = resolveString(context, item.title) }
}

/** The e-mail field (EmailInputItem); [isMultiline] lets it wrap. Each edit goes to [onChanged]. */
fun textInputDelegate(isMultiline: Boolean, onChanged: (String?) -> Unit) =
    adapterDelegate<EmailInputItem, Any>(R.layout.item_agreement_signing_input) {
        val layout = findViewById<TextInputLayout>(R.id.til_agreement_signing_input)
        val input = findViewById<EditText>(R.id.et_agreement_signing_input)
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or
            (if (isMultiline) InputType.TYPE_TEXT_FLAG_MULTI_LINE else 0)
        if (isMultiline) input.maxLines = Int.MAX_VALUE
        val watcher = EditWatcher(onChanged)
        input.addTextChangedListener(watcher)
        bind {
            layout.hint = resolveString(context, item.title)
            input.isEnabled = item.enabled
            watcher.showing(input, item.value)
        }
    }

/**
 * A text field (TextInputItem): the read-only company and names, and the passport number, which is
 * typed as series and number ("1234 567890"); the digits go to [onChanged].
 */
fun maskedTextInputDelegate(onChanged: (String?) -> Unit) =
    adapterDelegate<TextInputItem, Any>(R.layout.item_agreement_signing_input) {
        val layout = findViewById<TextInputLayout>(R.id.til_agreement_signing_input)
        val input = findViewById<EditText>(R.id.et_agreement_signing_input)
        var showing = false
        val mask = MaskedTextChangedListener(
            "[0000] [000000]",
            emptyList(),
            AffinityCalculationStrategy.WHOLE_STRING,
            input,
        ) { _, extractedValue, _ -> if (!showing && item.isEnabled) onChanged(extractedValue) }
        bind {
            layout.hint = resolveString(context, item.title)
            input.isEnabled = item.isEnabled
            // Only the editable field (the passport number) is masked; the others show their text as it is.
            input.removeTextChangedListener(mask)
            input.onFocusChangeListener = null
            if (item.isEnabled) {
                input.inputType = InputType.TYPE_CLASS_NUMBER
                input.addTextChangedListener(mask)
                input.onFocusChangeListener = mask
            } else {
                input.inputType = InputType.TYPE_CLASS_TEXT
            }
            val value = item.value.orEmpty()
            if (input.text.toString().filter(Char::isDigit) != value.filter(Char::isDigit) || !item.isEnabled) {
                showing = true
                input.setText(value)
                showing = false
            }
        }
    }

/** The read-only phone field (PhoneInputItem), formatted as +7 (999) 123-45-67; edits, if enabled, go to [onTextChanged] with the field's code. */
fun phoneInputDelegate(onTextChanged: ((String, String) -> Unit)?) =
    adapterDelegate<PhoneInputItem, Any>(R.layout.item_agreement_signing_input) {
        val layout = findViewById<TextInputLayout>(R.id.til_agreement_signing_input)
        val input = findViewById<EditText>(R.id.et_agreement_signing_input)
        input.inputType = InputType.TYPE_CLASS_PHONE
        var showing = false
        val mask = MaskedTextChangedListener(
            "+[0] ([000]) [000]-[00]-[00]",
            emptyList(),
            AffinityCalculationStrategy.WHOLE_STRING,
            input,
        ) { _, extractedValue, _ -> if (!showing) onTextChanged?.invoke(item.code, extractedValue) }
        input.addTextChangedListener(mask)
        bind {
            layout.hint = resolveString(context, item.title)
            input.isEnabled = item.enabled && onTextChanged != null
            showing = true
            input.setText(item.value.orEmpty())
            showing = false
        }
    }

/** Hands the user's edits to [onChanged], not the text a bind puts in the field. */
private class EditWatcher(private val onChanged: (String?) -> Unit) : TextWatcher {
    private var showing = false

    fun showing(input: EditText, value: String?) {
        if (input.text.toString() == value.orEmpty()) return
        showing = true
        input.setText(value.orEmpty())
        showing = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        if (!showing) onChanged(s?.toString())
    }
}

