/*
 * Navigation entries, each pairing its string key with a menu view ID; UNKNOWN uses 0, which is no
 * valid resource ID.
 */
package ru.zalsavel.core.domain.entity

import taxi.protaxi.R

enum class MenuItemType(val value: String, val id: Int) {
    HOME("home", R.id.nav_home),
    ORDERS("orders", R.id.nav_orders),
    PROFILE("profile", R.id.nav_profile),
    ADDITION("addition", R.id.nav_more),
    APPLICATIONS("payment_requests", R.id.nav_applications),
    UNKNOWN("unknown", 0)
}
