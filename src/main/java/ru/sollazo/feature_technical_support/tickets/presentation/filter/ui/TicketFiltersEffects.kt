package ru.sollazo.feature_technical_support.tickets.presentation.filter.ui

import androidx.core.os.bundleOf
import app.media.NavigatedToDateRangePicker
import app.media.NavigatedToTicketsList
import app.media.NavigationEvent
import com.google.android.material.datepicker.MaterialDatePicker
import taxi.protaxi.R

/**
 * The filters screen's answers to its view model's events: the date range picker (its choice goes back to the
 * view model), and the way back to the list with the chosen filters as the "FILTERS_RESULT_KEY" result (on the
 * activity's fragment manager, where the list listens).
 */
fun TicketFiltersFragment.handleSideEffect(effect: NavigationEvent) {
    when (effect) {
        is NavigatedToDateRangePicker -> {
            val builder = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.ThemeOverlay_Jump_MaterialCalendar)
            effect.dateRange?.let { builder.setSelection(androidx.core.util.Pair(it.first as Long, it.second as Long)) }
            val picker = builder.build()
            listenToDateRangePicker(picker)
            picker.show(childFragmentManager, "DATE_RANGE_PICKER_TAG")
        }
        is NavigatedToTicketsList -> {
            requireActivity().supportFragmentManager.setFragmentResult("FILTERS_RESULT_KEY", bundleOf("FILTERS_RESULT_KEY" to effect.filters))
            navController.navigateUp()
        }
    }
}

/**
 * The chosen range of [picker] goes to the view model. With no picker given, the one shown before the activity was
 * recreated (the fragment manager brings it back without its listener) gets it again.
 */
fun TicketFiltersFragment.listenToDateRangePicker(
    picker: MaterialDatePicker<*>? = childFragmentManager.findFragmentByTag("DATE_RANGE_PICKER_TAG") as MaterialDatePicker<*>?,
) {
    @Suppress("UNCHECKED_CAST")
    (picker as MaterialDatePicker<androidx.core.util.Pair<Long?, Long?>>?)?.addOnPositiveButtonClickListener { selection ->
        val start = selection.first
        val end = selection.second
        if (start != null && end != null) viewModel.onDateRangeSelected(start, end)
    }
}
