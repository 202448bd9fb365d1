package cj

import ru.zalsavel.core_utils.StringResource

/** The filters' date range row: the chosen range as text, or null while none is chosen. */
data class DateRangeFilterItem(val dateRange: StringResource?)
