package app.source

import ru.zalsavel.feature_withdrawal_api.domain.model.WithdrawalSourceModel

/** A withdrawal source row; a tap hands the source it shows on. */
data class SourceItem(val value: WithdrawalSourceModel)
