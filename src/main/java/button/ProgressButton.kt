package button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import taxi.protaxi.R

/**
 * A button that shows a progress indicator in place of its text while its action runs. Each kind gives the layout
 * of its look ([layoutId]: a label R.id.progress_button_label and an indicator R.id.progress_button_progress) and
 * calls [applyAttributes] from its init. The button itself takes the clicks; while loading it takes none.
 */
abstract class ProgressButton(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr) {

    protected abstract val layoutId: Int

    private lateinit var label: TextView
    private lateinit var progress: ProgressBar

    var isLoading: Boolean = false
        set(value) {
            field = value
            label.visibility = if (value) INVISIBLE else VISIBLE
            progress.visibility = if (value) VISIBLE else GONE
            isClickable = !value
        }

    var text: CharSequence
        get() = label.text
        set(value) {
            label.text = value
        }

    /** Lays out the look of [layoutId] and takes the label from the view's android:text. */
    protected fun applyAttributes(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        label = checkNotNull(findViewById<TextView>(R.id.progress_button_label))
        progress = checkNotNull(findViewById<ProgressBar>(R.id.progress_button_progress))
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        try {
            text = array.getText(0) ?: ""
        } finally {
            array.recycle()
        }
        isClickable = true
        isFocusable = true
    }

    fun setText(@StringRes textRes: Int) {
        text = context.getText(textRes)
    }
}
