package app.balance.presentation

import feature.home.HomeModuleLoadInfo

/** Publishes the home modules, with what each has loaded so far, to the screen. */
typealias StoreModulesLambda = suspend (List<HomeModuleLoadInfo>) -> Unit
