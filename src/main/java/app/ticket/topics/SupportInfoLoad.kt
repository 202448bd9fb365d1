package app.ticket.topics

import app.profile3.ProfileComponent
import app.profile3.getTechSupportInfo
import domain.result.Result
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel

/**
 * The topics screen's load of the support desk's info: [execute] asks the component's PushTokenApi for it
 * (the cached info, or else the desk's answer) through the component's executor, so a failed call comes back
 * as a Failure and no info as EmptyState.
 */
internal class SupportInfoRepository(private val component: ProfileComponent) {
    suspend fun execute(): Result<TechSupportInfoModel?> =
        component.execute { component.api.getTechSupportInfo().value }
}

/** Where SupportInfoResultHandler loads the support info from: the view model's profile component. */
internal val TicketTopicsViewModel.profileRepository: SupportInfoRepository
    get() = SupportInfoRepository(source)

/** A 401 of the desk: the session expired. */
internal fun TicketTopicsViewModel.handleClientError() = onSessionExpired()

/** A 429 of the desk: too many requests for now. */
internal fun TicketTopicsViewModel.handleServerError() = onTooManyRequests()

/** Any other failure of the desk. */
internal fun TicketTopicsViewModel.handleOtherError() = onUnknownServerError()

/**
 * The state once the desk's info (a TechSupportInfoModel, as a Success hands it on) has loaded: its topics
 * fill the list; no info keeps the topics shown.
 */
internal fun TicketTopicsState.copy(supportInfo: Any?): TicketTopicsState =
    TicketTopicsState((supportInfo as TechSupportInfoModel?)?.topics ?: topics)
