package app.beltevan

import app.ticket.cache.FeatureCache
import kotlin.reflect.KClass

/** The registry of feature caches that ProfileRepository gets from the DI component. */
typealias CacheRegistry = app.ticket.cache.CacheRegistry

/** The profile's cache in that registry: one value (app.cache.ItemCacheFactory creates it). */
typealias ProfileCache = app.cache.ItemCacheHolder

/** The factory that creates a [ProfileCache] in the registry. */
val ItemCacheFactory: app.cache.ItemCacheFactory get() = app.cache.ItemCacheFactory.FACTORY

/** The registry's cache of type [key], created by [create] the first time it is asked for. */
@Suppress("UNCHECKED_CAST")
fun <T : FeatureCache> CacheRegistry.factory(key: KClass<T>, create: Function2<Any?, Any?, Any?>): T =
    getOrCreate(key, create) as T
