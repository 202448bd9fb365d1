package app.events2

import withdrawalapi.WithdrawalApi
import withdrawalmapping.LimitMapper

/**
 * What the withdrawal loaders share: the API and the limits mapper. The repository fills both
 * before any loader runs.
 */
open class WithdrawalDeps {
    lateinit var api: WithdrawalApi
    lateinit var limitMapper: LimitMapper
}
