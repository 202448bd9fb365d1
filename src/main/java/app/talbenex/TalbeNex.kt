package app.talbenex

import ru.zalsavel.features.selfemploymentconfirmation.domain.entity.StatusType

/** The driver's self-employment confirmation: what they may do, the status, the sync, the changes. */
data class TalbeNex(
    val abilities: Abilities,
    val statusMessage: StatusMessage,
    val syncState: SyncState,
    val changes: Changes
)

/** Whether the driver may check (add) the self-employment status now. */
data class Abilities(val canCheck: Boolean)

data class StatusMessage(val status: Status)

/** The status with its short title and the reason (empty when the server gives none). */
data class Status internal constructor(internal val type: StatusType, val title: String, val reason: String)

/** Whether a check is in progress on the server. */
data class SyncState(val inProcess: Boolean)

/** Whether the full name and the INN changed since the last confirmation. */
data class Changes(val fullNameChanged: Boolean, val innChanged: Boolean)
