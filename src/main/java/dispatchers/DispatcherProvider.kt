package dispatchers

/** The dispatchers a repository runs on; AppComponent.provideFinanceInteractor hands one to the finance repository. */
class DispatcherProvider
