package obrario

/**
 * The sign-in terms screen's navigator as the DI builds it (a new one per view model, see SwitchingProvider2);
 * the screen opens its documents through its own events, so nothing is called on it.
 */
class WithdrawalApi
