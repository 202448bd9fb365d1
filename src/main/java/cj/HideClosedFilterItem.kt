package cj


/** The filters' "hide closed tickets" switch row. */
data class HideClosedFilterItem(val isChecked: Boolean)
