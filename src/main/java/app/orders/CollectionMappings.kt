/*
 * Builds two name tables once, on first use, from kotlin-reflect's Java-to-Kotlin mutability
 * mappings; CollectionConverter reads the read-only-to-mutable one.
 */
package app.orders

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

/** Kotlin's read-only collection interfaces and their mutable counterparts, both ways. */
object CollectionMappings {
    @JvmField
    val readOnlyToMutable: Map<FqNameUnsafe, FqName> = JavaToKotlinClassMap.INSTANCE.mutabilityMappings.associate {
        // In each mapping the second component is the read-only class and the third the mutable
        // one; unsafe-name keys match what DescriptorUtils.getFqName returns.
        it.component2().asSingleFqName().toUnsafe() to it.component3().asSingleFqName()
    }

    @JvmField
    val mutableToReadOnly: Map<FqNameUnsafe, FqName> = JavaToKotlinClassMap.INSTANCE.mutabilityMappings.associate {
        // The same pairs reversed; associate keeps the last pair when two share a key.
        it.component3().asSingleFqName().toUnsafe() to it.component2().asSingleFqName()
    }
}
