package ru.zalsavel.feature_withdrawal_impl.presentation.withdrawal

import withdrawal2.WithdrawalNavigation

/** The view model's navigation events, carried out by the screen's router. */
fun WithdrawalFragment.handleSideEffect(effect: WithdrawalNavigation) {
    router.navigate(this, effect)
}
