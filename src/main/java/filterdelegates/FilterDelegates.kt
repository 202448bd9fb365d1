package filterdelegates

import android.widget.CompoundButton
import android.widget.TextView
import cj.DateRangeFilterItem
import cj.HideClosedFilterItem
import com.google.android.material.textfield.TextInputEditText
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.zalsavel.core_utils.resolveString
import ru.zalsavel.core_views.view.AppTextInputLayout
import taxi.protaxi.R

/** The date range row: shows the chosen range (or the empty hint); a tap opens the picker through [onClick]. */
fun dateRangeFilterDelegate(onClick: () -> Unit) = adapterDelegate<DateRangeFilterItem, Any>(R.layout.item_input_field) {
    val input = findViewById<TextInputEditText>(R.id.et_input_field)
    input.isFocusable = false
    input.isCursorVisible = false
    input.setOnClickListener { onClick() }
    itemView.setOnClickListener { onClick() }
    bind {
        val range = item.dateRange
        (itemView as AppTextInputLayout).setHint(
            if (range != null) R.string.ticket_filters_date_input_hint else R.string.ticket_filters_empty_date_input_hint,
        )
        input.setText(range?.let { resolveString(context, it) })
    }
}

/** The "hide closed tickets" switch row; each change by the user goes to [onChanged]. */
fun switchFilterDelegate(onChanged: (Boolean) -> Unit) = adapterDelegate<HideClosedFilterItem, Any>(R.layout.item_filters_switch_input) {
    val title = findViewById<TextView>(R.id.tv_filters_switch_input_title)
    val switch = findViewById<CompoundButton>(R.id.switch_filters_switch_input)
    title.setText(R.string.ticket_filters_hide_closed)
    bind {
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = item.isChecked
        switch.setOnCheckedChangeListener { _, isChecked -> onChanged(isChecked) }
    }
}
