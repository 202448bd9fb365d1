package app.balances.fetch

import app.balance.mapping.BalanceResponseMapper
import wallet.api.WalletBalancesApi

/** What the balance fetches share: the wallet's balances API and the answer-to-model mapper. */
open class BalancesDeps(
    val walletApi: WalletBalancesApi,
    val mapper: BalanceResponseMapper,
)
