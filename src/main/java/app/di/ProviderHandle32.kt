package app.di

/** The withdrawal screen's router, as the screen names its injected field's type (di.WithdrawalRouter). */
typealias ProviderHandle32 = di.WithdrawalRouter
