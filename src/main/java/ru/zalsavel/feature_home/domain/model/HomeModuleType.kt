/*
 * Enumerates the kinds of home screen modules, each paired with the lowercase string key held in
 * value.
 */
package ru.zalsavel.feature_home.domain.model

enum class HomeModuleType(val value: String) {
    BALANCE("balance"),
    BALANCE_LIST("balance_list"),
    TAXES("taxes"),
    BANNER_LIST("banner_list"),
    SYSTEM_BANNER("system_banner"),
    ACTIVE_HISTORY("active_history"),
    MENU_BAR("menu_bar"),
    COMPETITION("competition"),
    UNKNOWN("unknown");
}
