@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.lambdas

import a9.v1_2
import android.os.Handler
import android.os.IInterface
import android.os.RemoteException
import android.view.ViewTreeObserver
import circuitbreaker.BreakerConfig
import circuitbreaker.CircuitBreaker
import push.tokens.PushTokenApi as ClientIdHolder
import com.vk.push.common.AppInfo
import com.vk.push.core.ipc.BaseIPCClient
import com.vk.push.core.ipc.IpcRequest
import app.crossprocess.CrossProcessLock
import app.holder.MultiRoleHolder
import app.items.InfoMessageSuccessItem
import app.items.InfoMessageWarningItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import androidx.navigation.Navigator
import app.orders.OrdersController
import calls.ApiCaller
import app.referrals2.ReferralsEmptyStateItem
import app.referrals2.ReferralsInviteeItem
import app.referrals2.ReferralsInvitesFilterEmptyHintItem
import app.referrals2.ReferralsInviterHeaderProgressItem
import app.referrals2.ReferralsInviterHeaderProgressTextItem
import app.referrals2.ReferralsInviteesFilterItem as ReferralsInvitesFilterItem
import app.referrals2.ReferralsListSeparatorItem
import app.referral.model.InviterModel
import referralmodel.ReferralInfo
import referrals.ReferralStateExt
import app.referrals.ReferralsState
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofInt
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_referrals.domain.model.InviteeStatus
import ru.zalsavel.feature_referrals.domain.model.ReferralType
import app.settings.StateMapper
import taxi.protaxi.R
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * One class serves several callbacks: caseIndex picks the behaviour, and receiver, state and extra
 * are cast to different types in each case.
 */
class ReferralActionLambda(
    val receiver: Any?,
    val state: Any?,
    val extra: Any?,
    val caseIndex: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    fun handleCompletion(cause: Throwable?) {
        when (this.caseIndex) {
            0 -> {
                (this.receiver as (Throwable?) -> Any?).invoke(cause)
                val actor = this.state as androidx.datastore.core.SimpleActor<*>
                (actor.c as Channel<Any?>).close(cause)
                // hand every message still queued to the undelivered-element callback
                while (true) {
                    val message = (actor.c as Channel<Any?>).tryReceive().getOrNull() ?: break
                    (this.extra as (Any?, Throwable?) -> Any?).invoke(message, cause)
                }
            }
            2 -> {
                val resolver = this.receiver as coil.size.ViewSizeResolver<*>
                val observer = this.state as ViewTreeObserver
                val listener = this.extra as ViewTreeObserver.OnPreDrawListener
                // A ViewTreeObserver that is no longer alive throws IllegalStateException on
                // removal, so the listener is removed from the view's current observer instead.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    resolver.view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
            // Nothing is reported when the receiver is the rg.g_2.l value.
            4 -> if (this.receiver !== kotlinx.coroutines.channels.CHANNEL_CLOSED) {
                val onUndeliveredElement = (this.state as kotlinx.coroutines.channels.BufferedChannel<Any?>).onUndeliveredElement
                val context = (this.extra as kotlinx.coroutines.selects.SelectInstance<*>).context
                // report a failure of the undelivered-element callback to the coroutine context
                val exception = y.d_2.j(onUndeliveredElement, this.receiver, null)
                // A null result means the callback ran without throwing.
                if (exception != null) {
                    w6.b_2.S(context, exception)
                }
            }
            else -> {
                // This is case 5: the element is held in state here, not in receiver.
                val onUndeliveredElement = this.receiver as (Any?) -> Any?
                val context = this.extra as CoroutineContext
                val exception = y.d_2.j(onUndeliveredElement, this.state, null)
                if (exception != null) {
                    w6.b_2.S(context, exception)
                }
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                handleCompletion(o as Throwable?)
                return Unit
            }
            1 -> {
                // Returns null when the entry has no destination or the navigator returns null.
                // Returns the same entry when the navigator stays on that destination. Otherwise
                // it builds a new entry for the destination the navigator actually chose.
                val backStackEntry = o as androidx.navigation.NavBackStackEntry
                val destination: androidx.navigation.NavDestination? = backStackEntry.b
                var result: androidx.navigation.NavBackStackEntry? = null
                if (destination != null) {
                    val navigator = this.receiver as Navigator<*>
                    val navOptions = this.state as androidx.navigation.NavOptions?
                    v1_2.w(this.extra)
                    val arguments = backStackEntry.c
                    val navigatedDestination = navigator.c(destination, arguments, navOptions)
                    if (navigatedDestination != null) {
                        if (navigatedDestination == destination) {
                            result = backStackEntry
                        } else {
                            val navigatorState = navigator.b()
                            val bundle = navigatedDestination.e(arguments)
                            val host = navigatorState
                            result = host.createBackStackEntry(navigatedDestination, bundle)
                        }
                    }
                }
                return result
            }
            2 -> {
                handleCompletion(o as Throwable?)
                return Unit
            }
            3 -> {
                val request = o as IpcRequest<IInterface>
                val client = this.receiver as BaseIPCClient<*>
                client.logger.info("Executing pending request as connection is alive now")
                // Only RemoteException is sent to the request's onError; any other exception
                // propagates to the caller.
                try {
                    request.execute(this.state as IInterface, this.extra as AppInfo)
                } catch (e: RemoteException) {
                    client.logger.error("Could not execute request", e)
                    request.onError(e)
                }
                return Unit
            }
            4 -> {
                handleCompletion(o as Throwable?)
                return Unit
            }
            5 -> {
                handleCompletion(o as Throwable?)
                return Unit
            }
            6 -> {
                val handler = this.receiver as Handler
                val runnable = this.state as Runnable

                handler.removeCallbacks(runnable) // if the previous runnable hasn't run yet we drop it

                // extra is the delay in milliseconds, so repeated calls keep only the latest
                // scheduled run.
                handler.postDelayed(runnable, this.extra as Long)

                return Unit
            }
            7 -> {
                val clientIdHolder = this.receiver as ClientIdHolder
                val backend = clientIdHolder.backend as MultiRoleHolder
                val id = this.state as String
                val callback = this.extra as BreakerConfig
                // Each call builds a new breaker; the casts throw ClassCastException if a backend
                // role holds another type.
                return CircuitBreaker(
                    id = id,
                    cfg = callback,
                    log = backend.primary as CrossProcessLock,
                    mutex = backend.secondary as StateMapper,
                    persist2 = backend.tertiary as ApiCaller,
                    persist = backend.extra as StateMapper)
            }
            else -> return reduceReferrals(o as SimpleContext<*>)
        }
    }

    /**
     * Items are added in a fixed order: shared invite section, filter row, the empty-state spacer
     * when it is not already in the shared section, invitee rows, then the empty hint.
     */
    private fun reduceReferrals(current: SimpleContext<*>): ReferralsState {
        val currentState = current.getState() as ReferralsState
        val referralsState = this.receiver as ReferralStateExt
        val referral = this.state as ReferralInfo
        var linesTitleText: StringResource = StringResource.IntResource(R.string.referrals_common_title)
        if (referral.type != ReferralType.SINGLE) { // добавляем номер линии в зависимости от того, является ли приглашение однолинейным
            val lineNumber = referralsState.line
            linesTitleText = StringResource.IntResource(listOf(lineNumber), R.string.referrals_lines_item_title)
        }
        val inviterModel = this.extra as InviterModel
        val currentItems: MutableList<Any?> = mutableListOf()

        // add invites shared elements section
        val invitationConditions = inviterModel.conditions
        // The bonus message appears only once conditions are completed and the bonus text is not
        // empty.
        val invitationBonusSuccessNotification =
            InfoMessageSuccessItem(ofString(inviterModel.bonusText))
                .takeIf { invitationConditions.isCompleted && inviterModel.bonusText.isNotEmpty() }
        // The separator and the spacer around the shared section are added only when it has
        // progress text, progress or a bonus message.
        val hasMeaningfulSharedElements =
            invitationConditions.progressText.isNotEmpty() || invitationConditions.progress != null || invitationBonusSuccessNotification != null
        val invitationWarning =
            InfoMessageWarningItem(ofString(invitationConditions.warningText))
                .takeIf { invitationConditions.warningText.isNotEmpty() }
        val invitesSharedElements: MutableList<Any> = mutableListOf()
        if (hasMeaningfulSharedElements) invitesSharedElements.add(ReferralsListSeparatorItem.INSTANCE)
        val invitesProgressElements: MutableList<Any> = mutableListOf()
        // Progress text and the progress bar are hidden once conditions are completed.
        if (invitationConditions.progressText.isNotEmpty() && !invitationConditions.isCompleted) {
            invitesProgressElements.add(
                ReferralsInviterHeaderProgressTextItem(
                    invitationConditions.progressText
                )
            )
        }
        invitationConditions.progress?.let { invitationProgress ->
            if (!invitationConditions.isCompleted) {
                invitesProgressElements.add(
                    ReferralsInviterHeaderProgressItem(
                        invitationProgress
                    )
                )
            }
        }
        invitesSharedElements.addAll(invitesProgressElements)
        if (hasMeaningfulSharedElements) invitesSharedElements.add(ReferralsEmptyStateItem.INSTANCE)
        if (invitationBonusSuccessNotification != null) invitesSharedElements.add(
            invitationBonusSuccessNotification
        )
        if (invitationWarning != null) invitesSharedElements.add(invitationWarning)
        currentItems.addAll(invitesSharedElements)

        // add filters
        val inviteesFiltersCurrent = referralsState.filterCount
        val isFilterDropButtonShown = referralsState.statusFilter != null
        currentItems.add(ReferralsInvitesFilterItem(inviteesFiltersCurrent, isFilterDropButtonShown))

        // add invites list
        val invitationBonusRequirement =
            InfoMessageSuccessItem(ofString(inviterModel.bonusText))
                .takeIf { invitationConditions.isCompleted && inviterModel.bonusText.isNotEmpty() }
        // This uses the same test as hasMeaningfulSharedElements, so exactly one
        // ReferralsEmptyStateItem is added: inside the shared section or here.
        val isBonusMessageVisible =
            invitationConditions.progressText.isNotEmpty() || invitationConditions.progress != null || invitationBonusRequirement != null
        if (!isBonusMessageVisible) currentItems.add(ReferralsEmptyStateItem.INSTANCE)
        // Status example: "Sent." and "Expires soon" become "Sent. Expires soon". Empty parts are
        // dropped, and both empty gives "".
        referralsState.invitees.map { invitee ->
            ReferralsInviteeItem(
                name = invitee.name,
                invitationStatus = listOf(
                    invitee.invitationText, invitee.expirationText
                ).filter { status: String -> status.isNotEmpty() }
                    .map { status: String -> if (status.endsWith(".")) status.dropLast(1) else status }
                    .joinToString(". "),
                progress = invitee.progressPercent,
                progressText = invitee.statusDescription,
                statusColor = if (invitee.status == InviteeStatus.COMPLETE) {
                    // Completed invitees are coloured differently from all other statuses.
                    R.attr.colorSecondary2
                } else R.attr.colorOnBackground
            )
        }.let { inviteeItems: List<ReferralsInviteeItem> ->
            currentItems.addAll(inviteeItems)

            // add no results text
            val inviatationStateCurrent = referralsState.invitees
            // With an active status filter, the hint says that no invitee matches the filter
            // instead of that there are none.
            val inviationFiltersCurrent = referralsState.statusFilter
            // When the list has invitees, takeIf yields null, and filterNotNull removes it in the
            // returned state.
            currentItems.add(
                inviationFiltersCurrent.let { filtersCurrent: InviteeStatus? ->
                    ReferralsInvitesFilterEmptyHintItem(
                        if (filtersCurrent == null)
                            ofInt(R.string.referrals_invitees_empty_hint)
                        else
                            ofInt(R.string.referrals_invitees_filter_empty_hint)
                    )
                }.takeIf { inviatationStateCurrent.isEmpty() })
        }

        // return current state with added items
        return currentState.copy(
            linesTitleText = linesTitleText,
            items = currentItems.filterNotNull(),
        )
    }
}
