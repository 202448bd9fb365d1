/*
 * Turns a text field into a money entry that keeps the typed amount, its currency and a currency
 * formatter in a state holder. Each text change is handled by onAmountTextChanged. It parses the
 * text, re-formats it with the currency as a suffix, writes it back while keeping the cursor's
 * distance from the end, and reports numeric changes. onSelectionChanged keeps the cursor out of
 * that suffix. setCurrency swaps both the accepted characters and the formatter.
 */
package ru.zalsavel.component.amount_input

import amount.AmountState
import amountinput.AmountCursor
import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.w2_2
import com.google.android.material.datepicker.j_2
import com.google.android.material.textfield.TextInputEditText
import holder.AmountStateHolder
import app.keyboard.hideKeyboard
import app.money.MoneyFormatter
import ru.zalsavel.component.amount_input.model.Amount
import ru.zalsavel.component.amount_input.model.AmountInputAction
import java.math.BigDecimal
import java.math.RoundingMode

class AmountInputEditText(
    context: Context,
    attrs: AttributeSet?
) : TextInputEditText(context, attrs) {


    companion object {

        const val DEFAULT_STATE = 0
    }

    /**
     * Starts with an empty currency and a zero amount with empty text, with a formatter built for
     * that empty currency until setCurrency replaces it.
     */
    private val amountState = AmountStateHolder().apply {
        value = AmountState(
            "",
            Amount(
                value = BigDecimal.ZERO,
                formattedValue = ""
            ),
        )
        format = MoneyFormatter.createCurrencyFormat(value.currency)
    }

    private var onValueChangeListener: ((Amount) -> Unit)? = null

    init {
        val textWatcher = w2_2(5, this)
        addTextChangedListener(textWatcher)
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        setOnFocusChangeListener(
            j_2(3, this)
        )
        imeOptions = EditorInfo.IME_ACTION_DONE
    }

    override fun onSelectionChanged(newStart: Int, newEnd: Int) {
        // Called from the super constructor before the state holder is initialized
        val holder: AmountStateHolder? = amountState
        if (holder == null) {
            super.onSelectionChanged(newStart, newEnd)
            return
        }
        val amountState: AmountState = holder.value

        val text = amountState.amount.formattedValue
        // The extra character is the separator between the number and the currency, which
        // onAmountTextChanged writes as a no-break space.
        val currencyLength = amountState.currency.length + " ".length
        // Example: with currency "USD" and text "12,50 USD" (length 9), currencyLength is 4, so
        // any end past index 5 lands in the suffix. Empty text never counts.
        val isCursorTouchCurrency = text.isNotEmpty() && newEnd > text.length - currencyLength

        val amountCursor = when (isCursorTouchCurrency) {
            // A collapsed cursor moves to the end of the number (index 5 in the example). A range
            // keeps its start and is cut at that index.
            true -> AmountCursor(
                if (newStart == newEnd) text.length - currencyLength else newStart,
                text.length - currencyLength
            )

            false -> AmountCursor(
                newStart,
                newEnd
            )
        }

        val start = amountCursor.start
        val end = amountCursor.end
        // setSelection fires onSelectionChanged again with the clamped end, which no longer
        // touches the suffix and so reaches super. If the stored formatted text is longer than the
        // field's text, setSelection throws, and the field drops focus and hides the keyboard
        // instead.
        if (isCursorTouchCurrency) {
            try {
                setSelection(start, end)
            } catch (exception: IndexOutOfBoundsException) {
                clearFocus()
                hideKeyboard()
            }
        } else {
            super.onSelectionChanged(start, end)
        }
    }

    fun setCurrency(currency: String) {
        // Only digits, both decimal separators, the no-break space and the currency's characters
        // can be typed.
        val symbols = "0123456789.,\u00A0" + currency
        keyListener = DigitsKeyListener.getInstance(symbols)

        val value = amountState.value
        // The state is replaced by a copy built with the new currency and the formatter is
        // rebuilt. The displayed text is not re-formatted here.
        val newState = AmountState.copy(
            value, null, currency, 1
        )
        amountState.value = newState

        val newFormat = MoneyFormatter.createCurrencyFormat(
            currency
        )
        amountState.format = newFormat
    }

    fun setOnValueChangeListener(listener: (Amount) -> Unit) {
        onValueChangeListener = listener
    }

    fun setInputAction(action: AmountInputAction) {
        imeOptions = when (action) {
            AmountInputAction.DONE -> EditorInfo.IME_ACTION_DONE
            AmountInputAction.NEXT -> EditorInfo.IME_ACTION_NEXT
        }
    }

    /** The typed text (kind 5 watcher): parsed, re-formatted with the currency, stored and reported. */
    fun onAmountTextChanged(typed: String) {
        val state = amountState.value
        // Digits past the second decimal are cut, as the format shows them.
        val value = MoneyFormatter.parseAmount(typed, state.currency)?.let { it.setScale(minOf(it.scale(), 2), RoundingMode.DOWN) }
        val number = typed.removeSuffix(state.currency).trimEnd('\u00A0')
        val suffix = "\u00A0" + state.currency
        // A failed parse gives empty text and a zero value. Example: "12,567" parsed as 12.567 is
        // cut to 12.56, and its text is 12 formatted plus "," and "56".
        val formatted = when {
            value == null -> ""
            // With a separator typed the fraction shows as typed (two digits at most), so "12," and "12,50" stay.
            number.contains(',') || number.contains('.') -> amountState.format.format(value.setScale(0, RoundingMode.DOWN))
                .removeSuffix(suffix) + "," + number.substringAfterLast(',').substringAfterLast('.').take(2) + suffix
            else -> amountState.format.format(value)
        }
        val amount = Amount(value ?: BigDecimal.ZERO, formatted)
        amountState.value = AmountState(state.currency, amount)
        setTextIfChanged(formatted)
        // compareTo ignores scale, so going from 12.5 to 12.50 does not notify the listener.
        if (amount.value.compareTo(state.amount.value) != 0) onValueChangeListener?.invoke(amount)
    }

    fun setTextIfChanged(newText: String) {
        // setText raises a text change itself, so it runs only when formatting actually altered
        // the text.
        if (text?.toString() != newText) {
            // Example: old length 4 with selectionEnd 2 gives fromEnd 2, so in a new 6-character
            // text the cursor lands at 4. coerceIn keeps it inside the text when it shrinks.
            val fromEnd = (text?.length ?: 0) - selectionEnd
            setText(newText)
            setSelection((newText.length - fromEnd).coerceIn(0, newText.length))
        }
    }
}
