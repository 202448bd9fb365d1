package graph

/**
 * The balance details screen's injected view-model factory (BalanceDetailsFragment.viewModelFactory, which
 * BaseInjectableFragment index 10 assigns from the component's balanceDetailsFactoryProvider). Its one
 * implementation is app.di.ProviderHandle9, through which app.balance.BalanceDetailsInitializer (kind 3) builds
 * the view model from the screen's arguments.
 */
interface BalanceDetailsViewModelFactory
