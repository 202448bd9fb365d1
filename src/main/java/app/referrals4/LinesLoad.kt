package app.referrals4

import app.context.ContainerProvider
import circuitbreaker.loadLines
import domain.result.Failure
import domain.result.Success
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import stage.sendStageError

/** The lines screen's load: the progress shows while the programme's lines load into the state; a failure is shown. */
internal suspend fun loadLines(scope: ContainerProvider, viewModel: ReferralsLinesViewModel) {
    scope.reduce<ReferralsLinesState> { ReferralsLinesState(state.lines, true) }
    when (val result = viewModel.repository.loadLines()) {
        is Success -> scope.reduce<ReferralsLinesState> { ReferralsLinesState(result.value as List<*>, false) }
        is Failure -> viewModel.sendStageError(result.errorResult)
        else -> Unit
    }
    scope.reduce<ReferralsLinesState> { ReferralsLinesState(state.lines, false) }
}

/** A line tapped: its invitees open. */
internal suspend fun openLine(scope: ContainerProvider, line: Int) {
    scope.postSideEffect(NavigatedToReferrals(line))
}
