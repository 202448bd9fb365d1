package ru.zalsavel.feature_home.presentation.requesters

/**
 * Loads home modules; the loaders themselves implement feature.home.HomeModuleLoader.
 */
interface HomeModuleRequester {

    /**
     * Why a module is requested: the first load of the home tab or a pull to refresh.
     */
    enum class Action {
        LOAD,
        REFRESH,
    }
}
