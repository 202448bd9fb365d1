// Stand-in for the input-mask library (com.redmadrobot.inputmask, not served by the registry): formats an
// input field as the user types, with the primary mask or whichever affine mask fits the text better, and
// tells the listener the digits taken and whether the mask is complete.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.helper.Mask

open class MaskedTextChangedListener(
    primaryFormat: String,
    affineFormats: List<String>,
    private val affinityCalculationStrategy: AffinityCalculationStrategy,
    private val field: EditText,
    private val valueListener: ValueListener?,
) : TextWatcher, View.OnFocusChangeListener {

    fun interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private val primaryMask = Mask(primaryFormat)
    private val affineMasks = affineFormats.map { Mask(it) }
    private var formatting = false

    /** The primary mask unless an affine one fits [text] strictly better. */
    fun pickMask(text: String): Mask {
        var best = primaryMask
        var bestAffinity = affinityCalculationStrategy.calculateAffinity(primaryMask, text)
        for (mask in affineMasks) {
            val affinity = affinityCalculationStrategy.calculateAffinity(mask, text)
            if (affinity > bestAffinity) {
                best = mask
                bestAffinity = affinity
            }
        }
        return best
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val result = pickMask(s.toString()).apply(s.toString())
        formatting = true
        if (result.formattedText != s.toString()) {
            s.replace(0, s.length, result.formattedText)
            field.setSelection(field.text.length)
        }
        formatting = false
        valueListener?.onTextChanged(result.complete, result.extractedValue, result.formattedText)
    }

    /** On focus, an empty field shows the mask's leading fixed text (e.g. "+"). */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && field.text.isEmpty()) {
            val prefix = primaryMask.format.takeWhile { it != '[' }
            if (prefix.isNotEmpty()) {
                formatting = true
                field.setText(prefix)
                field.setSelection(prefix.length)
                formatting = false
            }
        }
    }
}
