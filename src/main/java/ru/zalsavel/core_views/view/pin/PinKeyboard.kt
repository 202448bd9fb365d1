package ru.zalsavel.core_views.view.pin

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import app.pin2.PinKeyClickAction
import app.pin2.PinKeyClickListener

/**
 * Digit keypad of the PIN screens: rows 1-3, 4-6, 7-9, then a left slot that a screen fills
 * (for example a log-out text button), 0, and a right icon button (delete or fingerprint).
 * Each digit goes to keyboardClickListener.
 */
class PinKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var keyboardClickListener: (Char) -> Unit = {}
        private set

    /** The screens hand in their key handler (compiled as a plain Function1 over the key character). */
    @Suppress("UNCHECKED_CAST")
    fun setKeyboardClickListener(listener: Function1<*, *>) {
        keyboardClickListener = { key -> (listener as (Char) -> Any?).invoke(key) }
    }

    val leftCustomButtonContainer: FrameLayout = FrameLayout(context)

    private val rightCustomButton: ImageButton = ImageButton(context).apply {
        setBackgroundColor(0)
        visibility = View.INVISIBLE
    }

    private val digitButtons = mutableListOf<TextView>()

    init {
        orientation = VERTICAL
        val rows = listOf("123", "456", "789")
        for (row in rows) {
            val line = newRow()
            row.forEach { line.addView(digitButton(it), cellParams()) }
            addView(line)
        }
        val last = newRow()
        last.addView(leftCustomButtonContainer, cellParams())
        last.addView(digitButton('0'), cellParams())
        val rightSlot = FrameLayout(context)
        rightSlot.addView(rightCustomButton, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        last.addView(rightSlot, cellParams())
        addView(last)
    }

    /** Builds a text button for the left slot; the caller places it. */
    fun createTextButton(text: String, @StyleRes textAppearance: Int, onClick: () -> Unit): TextView =
        TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setTextAppearance(textAppearance)
            setOnClickListener(PinKeyClickListener(1, onClick))
        }

    /** Shows the given icon on the right button and runs the action on a tap. */
    fun setRightCustomButton(@DrawableRes icon: Int, action: () -> Unit) {
        rightCustomButton.setImageResource(icon)
        rightCustomButton.setOnClickListener(PinKeyClickListener(1, action))
        rightCustomButton.visibility = View.VISIBLE
    }

    /** The right button (delete or fingerprint) is shown while the screen has a use for it. */
    fun setAdditionalButtonVisible(visible: Boolean) = setRightCustomButtonVisible(visible)

    fun setRightCustomButtonVisible(visible: Boolean) {
        rightCustomButton.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** The right button is the delete key while the screen shows it as such. */
    fun setDeleteButtonEnabled(enabled: Boolean) {
        rightCustomButton.isEnabled = enabled
        rightCustomButton.alpha = if (enabled) 1f else 0.4f
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        digitButtons.forEach { it.isEnabled = enabled }
        rightCustomButton.isEnabled = enabled
        for (i in 0 until leftCustomButtonContainer.childCount) {
            leftCustomButtonContainer.getChildAt(i).isEnabled = enabled
        }
    }

    private fun newRow() = LinearLayout(context).apply {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dp(72))
    }

    private fun cellParams() = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)

    private fun digitButton(key: Char) = TextView(context).apply {
        text = key.toString()
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        setOnClickListener(PinKeyClickListener(0, PinKeyClickAction(this@PinKeyboard, key)))
        digitButtons += this
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    companion object {
        @JvmField
        val stable: Int = 0
    }
}
