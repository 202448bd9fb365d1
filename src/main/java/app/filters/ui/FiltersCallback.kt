package app.filters.ui

import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.TicketFiltersFragment

/**
 * A callback of the ticket filters screen, by [kind]. Kind 3: the range chosen in the date range picker (a pair of
 * the UTC milliseconds of its first and last day) goes to the screen's view model.
 */
class FiltersCallback(
    private val fragment: TicketFiltersFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        check(kind == 3) { "No filters callback of kind $kind" }
        val range = value as androidx.core.util.Pair<*, *>
        fragment.getViewModel().onDateRangeSelected(range.first as Long, range.second as Long)
    }
}
