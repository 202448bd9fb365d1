/*
 * Holds one table, built lazily from kotlin-reflect's Java-to-Kotlin class map. The default lazy
 * delegate is synchronized, so the table is computed once and then shared.
 */
package app.javamapping

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

object JavaToKotlinMap {
    /** Each read-only Kotlin collection (kotlin.collections.List ...) to its mutable one. */
    val readOnlyToMutable: Map<FqNameUnsafe, FqName> by lazy {
        // Keys are unsafe names so the table can be looked up by FqNameUnsafe. checkNotNull throws
        // IllegalStateException if the class map lacks a counterpart for any of the eight names.
        listOf(
            StandardNames.FqNames.iterable, StandardNames.FqNames.iterator, StandardNames.FqNames.collection,
            StandardNames.FqNames.list, StandardNames.FqNames.set, StandardNames.FqNames.listIterator,
            StandardNames.FqNames.map, StandardNames.FqNames.mapEntry
        ).associate { readOnly: FqName ->
            readOnly.toUnsafe() to checkNotNull(JavaToKotlinClassMap.INSTANCE.readOnlyToMutable(readOnly.toUnsafe()))
        }
    }
}
