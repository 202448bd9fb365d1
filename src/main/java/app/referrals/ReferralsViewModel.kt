package app.referrals

import android.os.Bundle
import app.base.BaseViewModel
import app.flow3.m_2
import app.lambdas.ReferralActionLambda
import app.referral.model.InviteeModel
import app.referral.model.InviterModel
import circuitbreaker.AgreementRepository
import circuitbreaker.loadInvitees
import circuitbreaker.loadInviter
import circuitbreaker.loadReferrals
import app.referral.model.ReferralModel
import domain.result.Failure
import domain.result.Success
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import referralmodel.ReferralInfo
import referrals.ReferralStateExt
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.feature_referrals.domain.model.InviteeStatus
import settings.ArgsProvider
import stage.sendStageError
import taxi.protaxi.R

/**
 * The invitees of one referral line: loads the programme, the inviter's conditions on the line and the invitees
 * page by page (filtered by status), and builds the list items from them. Pull-to-refresh reloads from page 1;
 * a status picked on the filter screen reloads with that filter; the filter row opens the filter screen.
 */
class ReferralsViewModel(val repository: AgreementRepository, val line: Int) : BaseViewModel(), ArgsProvider {

    private var info: ReferralInfo? = null
    private var inviter: InviterModel? = null
    private val invitees = mutableListOf<InviteeModel>()
    private var page = 0
    private var lastPageReached = false
    private var pageLoading = false
    private var statusFilter: InviteeStatus? = null

    val state = container<ReferralsState, ReferralsEvent>(
        ReferralsState(emptyList<Any>(), LoadingState.LOADING, StringResource.IntResource(R.string.referrals_common_title))
    ) { loadState(this@ReferralsViewModel) }

    @JvmSynthetic
    override fun getBridge(): m_2<*, *> = state

    /** Pull-to-refresh: everything again from page 1, the swipe indicator shown meanwhile. */
    fun reload() = intent {
        reduce { (state as ReferralsState).run { ReferralsState(items, LoadingState.REFRESHING, title) } }
        loadState(this@ReferralsViewModel)
    }

    /** The next page of invitees, unless one is loading or the last page was short. */
    fun loadNextPage() = intent {
        // Each scroll step near the end asks again: only one page is fetched at a time.
        if (lastPageReached || pageLoading || (state as ReferralsState).loadingState != LoadingState.LOADED) return@intent
        pageLoading = true
        try {
            loadPage(this@ReferralsViewModel)
        } finally {
            pageLoading = false
        }
    }

    /** The status picked on the filter screen (absent: all); reloads the invitees with it. */
    fun onFilterSelected(bundle: Bundle) = intent {
        @Suppress("DEPRECATION")
        statusFilter = bundle.getParcelable("REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY") as InviteeStatus?
        reduce { (state as ReferralsState).run { ReferralsState(items, LoadingState.LOADING, title) } }
        invitees.clear(); page = 0; lastPageReached = false
        loadItems(this@ReferralsViewModel)
    }

    /** The filter row: opens the filter screen with the current status. */
    fun onFilterClick() = intent { postSideEffect(InviteeStatusFilter(statusFilter)) }

    /** The filter row counts the invitees listed (ReferralsInviteesFilterItem.inviteesCount). */
    private fun stateExt() = ReferralStateExt(line, invitees.toList(), statusFilter, invitees.size)

    private suspend fun showItems() = intent {
        val referral = info ?: return@intent
        val conditions = inviter ?: return@intent
        reduce { (ReferralActionLambda(stateExt(), referral, conditions, 8).invoke(this) as ReferralsState).run { ReferralsState(items, LoadingState.LOADED, title) } }
    }

    private fun fail(error: Any?) = intent {
        sendStageError(error)
        reduce { (state as ReferralsState).run { ReferralsState(items, LoadingState.LOADED, title) } }
    }

    companion object {
        private const val PAGE_SIZE = 20

        /** The programme and the inviter on the line, then the first page of invitees. */
        @JvmStatic
        suspend fun loadState(viewModel: ReferralsViewModel) {
            when (val result = viewModel.repository.loadReferrals()) {
                is Success -> viewModel.info = ReferralInfo((result.value as ReferralModel).type)
                is Failure -> { viewModel.fail(result.errorResult); return }
                else -> Unit
            }
            when (val result = viewModel.repository.loadInviter(viewModel.line)) {
                is Success -> viewModel.inviter = result.value as InviterModel
                is Failure -> { viewModel.fail(result.errorResult); return }
                else -> Unit
            }
            viewModel.invitees.clear(); viewModel.page = 0; viewModel.lastPageReached = false
            loadItems(viewModel)
        }

        /** The invitees from page 1 under the current filter. */
        @JvmStatic
        suspend fun loadItems(viewModel: ReferralsViewModel) = loadPage(viewModel)

        /** The next page of invitees appended to those loaded; a page shorter than PAGE_SIZE is the last. */
        @JvmStatic
        suspend fun loadPage(viewModel: ReferralsViewModel) {
            val filter = viewModel.statusFilter
            val page = viewModel.page
            val result = viewModel.repository.loadInvitees(viewModel.line, page + 1, filter)
            // A status picked (or a reload begun) while this page loaded has replaced it: its answer is dropped.
            if (filter != viewModel.statusFilter || page != viewModel.page) return
            when (result) {
                is Success -> {
                    @Suppress("UNCHECKED_CAST")
                    val loaded = result.value as List<InviteeModel>
                    viewModel.page++
                    viewModel.lastPageReached = loaded.size < PAGE_SIZE
                    viewModel.invitees.addAll(loaded)
                    viewModel.showItems()
                }
                is Failure -> viewModel.fail(result.errorResult)
                else -> Unit
            }
        }
    }
}
