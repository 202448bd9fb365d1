package app.referrals.state

import app.base.BaseViewModel
import app.flow3.m_2
import app.referral.model.ReferralModel
import circuitbreaker.AgreementRepository
import circuitbreaker.loadReferrals
import domain.result.Failure
import domain.result.Success
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.feature_referrals.domain.model.ReferralType
import settings.ArgsProvider
import stage.sendStageError
import taxi.protaxi.R

/**
 * The referral programme's landing screen: loads the programme (with its loading shown), labels the share button
 * by how invitations are shared, and routes to the screen the programme calls for (side effect: a destination id).
 */
class ReferralsCommonViewModel(val repository: AgreementRepository) : BaseViewModel(), ArgsProvider {

    /** The loaded programme, which the share button's intent (ReferralsEffectLambda) reads. */
    internal var referral: ReferralModel? = null

    val state = container<ReferralsCommonState, Any>(ReferralsCommonState(StringResource.Empty, false)) {
        loadReferrals(this)
    }

    @JvmSynthetic
    override fun getBridge(): m_2<*, *> = state

    private suspend fun loadReferrals(scope: SimpleSyntax<ReferralsCommonState, Any>) {
        scope.reduce(ReferralsLoadingReducer.LOADING_STARTED)
        when (val result = repository.loadReferrals()) {
            is Success -> {
                val model = result.value as ReferralModel
                referral = model
                scope.reduce(ReferralsReducerLambda(model, 0))
                scope.postSideEffect(destinationOf(model))
            }
            is Failure -> sendStageError(result.errorResult)
            else -> Unit
        }
        scope.reduce(ReferralsLoadingReducer.LOADING_FINISHED)
    }

    /**
     * A programme with no active line yet shows its terms; a single-line programme its invitees; one with several
     * lines the lines; an unknown kind its terms.
     */
    private fun destinationOf(model: ReferralModel): Int = when {
        model.activeLines <= 0 -> R.id.referralsTermsFragment
        model.type == ReferralType.SINGLE -> R.id.referralsFragment
        model.type == ReferralType.REGULAR -> R.id.referralsLinesFragment
        else -> R.id.referralsTermsFragment
    }

    companion object {
        /** [loadReferrals] of [viewModel] in the intent [scope] (the Java load effect's entry; [unused] is always null). */
        @JvmStatic
        suspend fun loadReferrals(viewModel: ReferralsCommonViewModel, scope: SimpleSyntax<ReferralsCommonState, Any>?, unused: Any?) =
            viewModel.loadReferrals(requireNotNull(scope))
    }
}
