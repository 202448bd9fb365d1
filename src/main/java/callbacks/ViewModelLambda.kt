package callbacks

import app.hilt.OrdersScheduleViewState

/** A question the schedule reducer asks its view model, by [kind]: 21 all professions ticked, 22 all dates ticked. */
class ViewModelLambda(private val kind: Int, private val viewModel: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        21 -> (viewModel as OrdersScheduleViewState).areAllProfessionsSelected()
        else -> (viewModel as OrdersScheduleViewState).areAllDatesSelected()
    }
}
