/*
 * Connection categories, with OTHER and UNKNOWN covering anything that is not WLAN or CELLULAR.
 */
package ru.zalsavel.core.data.entity

enum class NetworkConnectionType { WLAN, CELLULAR, OTHER, UNKNOWN }
