@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import android.util.Log
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import app.crossprocess.CrossProcessLock
import calls.ApiCaller
import app.referral.model.InviterConditionsModel
import app.referral.model.InviterModel
import app.referrals.ReferralsState
import app.settings.StateMapper
import circuitbreaker.BreakerConfig
import circuitbreaker.CircuitBreaker
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import push.tokens.PushTokenApi
import ru.zalsavel.core_utils.StringResource

/*
 * Member names under which ReferralActionLambda reads library objects (the navigator) and the
 * referral models, handed on to the real members.
 */

internal val NavBackStackEntry.b: NavDestination get() = destination

internal val NavBackStackEntry.c: android.os.Bundle? get() = arguments

/** Navigates to the destination; the destination the navigator actually went to, or null. */
@Suppress("UNCHECKED_CAST")
internal fun Navigator<*>.c(destination: NavDestination, arguments: android.os.Bundle?, navOptions: NavOptions?): NavDestination? =
    (this as Navigator<NavDestination>).navigate(destination, arguments, navOptions, null)

/** The back stack state the navigator was attached to (protected in Navigator). */
internal fun Navigator<*>.b(): NavigatorState =
    Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(this) as NavigatorState

/** The arguments with the destination's default arguments added. */
internal fun NavDestination.e(arguments: android.os.Bundle?): android.os.Bundle? = addInDefaultArgs(arguments)

/** The circuit breakers' logger holder of the breaker repository (its client slot). */
internal val PushTokenApi.backend: Any? get() = client

/**
 * The breaker of a host as the interceptor's factory builds it. The logger holder's parts (log,
 * mutex, persistence) have no counterpart in this breaker; its events go to the app's log.
 */
internal fun CircuitBreaker(
    id: String,
    cfg: BreakerConfig,
    log: CrossProcessLock,
    mutex: StateMapper,
    persist2: ApiCaller,
    persist: StateMapper
): CircuitBreaker = CircuitBreaker(id, cfg, { event -> Log.i("CircuitBreaker", "$id: $event") })

internal fun SimpleContext<*>.getState(): Any = state

internal val InviterModel.bonusText: String get() = bonus.orEmpty()

internal val InviterConditionsModel.isCompleted: Boolean get() = isComplete

/** The inviter's progress in percent, or null when the conditions have none. */
internal val InviterConditionsModel.progress: Int? get() = progressPercent

internal val InviterConditionsModel.warningText: String get() = inviterProgressText.orEmpty()

/** A row of the invitees list. */
internal fun ReferralsInviteeItem(
    name: String,
    invitationStatus: String,
    progress: Int?,
    progressText: String,
    statusColor: Int
): app.referrals2.ReferralsInviteeItem =
    app.referrals2.ReferralsInviteeItem(name, invitationStatus, progress, progressText, statusColor)

/** The state with this title and these list items (the loading state kept). */
internal fun ReferralsState.copy(linesTitleText: StringResource, items: List<Any>): ReferralsState =
    ReferralsState(items, loadingState, linesTitleText)
