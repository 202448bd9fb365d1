package button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.items.EnabledItem
import app.items.LoadingItem
import app.items.TextHolder
import ru.zalsavel.core_utils.resolveString
import taxi.protaxi.R

/**
 * A button that shows a progress indicator in place of its label while [isLoading]. Each kind gives its
 * look as a layout ([layoutId]) holding the label (progress_button_text) and the indicator
 * (progress_button_progress); the subclass calls [applyAttributes] once it is set up, which inflates it and
 * takes android:text and android:enabled from the layout's attributes.
 */
abstract class ProgressButton(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr) {

    protected abstract val layoutId: Int

    private var labelView: TextView? = null
    private var progressView: View? = null

    var text: CharSequence?
        get() = labelView?.text
        set(value) {
            labelView?.text = value
        }

    var isLoading: Boolean = false
        set(value) {
            field = value
            labelView?.visibility = if (value) View.INVISIBLE else View.VISIBLE
            progressView?.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * What a screen's state says the button shows (app.items.TextHolder): an enabled or a disabled title, or
     * the progress in place of the label while loading.
     */
    var state: TextHolder? = null
        set(value) {
            field = value
            if (value == null) return
            isLoading = value is LoadingItem
            isEnabled = value is EnabledItem
            if (value !is LoadingItem) text = resolveString(context, value.text)
        }

    /** The label from the app's strings. */
    fun setText(@androidx.annotation.StringRes resId: Int) {
        text = context.getString(resId)
    }

    /** Shows the progress indicator in place of the label, or the label again. */
    fun showProgress(show: Boolean) {
        isLoading = show
    }

    protected fun applyAttributes(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        labelView = findViewById(R.id.progress_button_text)
        progressView = findViewById(R.id.progress_button_progress)
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.enabled, android.R.attr.text))
        text = values.getText(1)
        isEnabled = values.getBoolean(0, true)
        values.recycle()
        isLoading = false
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        labelView?.isEnabled = enabled
    }
}
