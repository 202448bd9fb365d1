package app.filters.ui

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/**
 * The OK button of a material date picker: hands the picker's selection to [callback]. [kind] 0 is the only one the
 * screens use (the ticket filters' date range).
 */
class PositiveButtonListener(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
) : MaterialPickerOnPositiveButtonClickListener<Any?> {

    override fun onPositiveButtonClick(selection: Any?) {
        check(kind == 0) { "No positive button listener of kind $kind" }
        callback(selection)
    }
}
