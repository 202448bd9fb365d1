@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.helpers

import androidx.datastore.preferences.core.MutablePreferences
import coil.ComponentRegistry
import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.map.Mapper

/*
 * Member names under which SdkHelpers reads coil's component registry and datastore's preferences,
 * handed on to the real members.
 */

/** The registry's mappers, each with the data class it takes, in registration order. */
internal val ComponentRegistry.b: List<Pair<Mapper<out Any, *>, Class<out Any>>> get() = this.mappers

/** The registry's fetchers, each with the data class it takes, in registration order. */
internal val ComponentRegistry.c: List<Pair<Fetcher<out Any>, Class<out Any>>> get() = this.fetchers

/** The registry's decoders, in registration order. */
internal val ComponentRegistry.d: List<Decoder> get() = this.decoders

/** Whether the mapper takes this data. */
internal fun Mapper<out Any, *>.a(data: Any): Boolean = (this as Mapper<Any, Any?>).handles(data)

/** The data the mapper turns this data into. */
internal fun Mapper<out Any, *>.b(data: Any): Any = checkNotNull((this as Mapper<Any, Any?>).map(data))

/** Whether the fetcher takes this data. */
internal fun Fetcher<out Any>.a(data: Any): Boolean = (this as Fetcher<Any>).handles(data)

/** Refuses changes to preferences that were frozen (handed out as read-only). */
internal fun MutablePreferences.c() = checkNotFrozen()

/** The analytics session a user property was set in. */
internal val app.events.PropertyEvent.session: app.events.SessionParameters get() = sessionParameters

/**
 * Navigation options being put together (NavOptions.Builder's state): a single top, b restore
 * state, c the destination id to pop up to, d the route to pop up to, e pop it too (inclusive),
 * f save the popped state.
 */
internal class NavOptionsDraft {
    var a = false
    var b = false
    var c = -1
    var d: String? = null
    var e = false
    var f = false

    fun a(): androidx.navigation.NavOptions {
        val builder = androidx.navigation.NavOptions.Builder().setLaunchSingleTop(a).setRestoreState(b)
        val route = d
        return if (route != null) builder.setPopUpTo(route, e, f).build() else builder.setPopUpTo(c, e, f).build()
    }
}

/** A fresh draft of the options this builder describes. */
internal val androidx.navigation.NavOptionsBuilder.a: NavOptionsDraft get() = NavOptionsDraft()

internal val androidx.navigation.NavOptionsBuilder.b: Boolean get() = launchSingleTop

internal val androidx.navigation.NavOptionsBuilder.c: Int get() = popUpToId

/** Whether the state of the destinations popped up to [c] is saved. */
internal val androidx.navigation.NavOptionsBuilder.d: Boolean get() = build().shouldPopUpToSaveState()
