package referrals.terms

import app.context.ContainerProvider
import app.referral.model.ReferralModel
import app.referrals.state.ReferralsReducerLambda
import circuitbreaker.loadReferrals
import domain.result.Failure
import domain.result.Success
import org.orbitmvi.orbit.syntax.simple.reduce
import stage.sendStageError

/** The terms screen's load: the programme's terms go into the state; a failure is shown. */
internal suspend fun loadTerms(scope: ContainerProvider, viewModel: ReferralsTermsViewModel) {
    when (val result = viewModel.savedStateHandle.loadReferrals()) {
        is Success -> scope.reduce(ReferralsReducerLambda(result.value as ReferralModel, 1))
        is Failure -> viewModel.sendStageError(result.errorResult)
        else -> Unit
    }
}
