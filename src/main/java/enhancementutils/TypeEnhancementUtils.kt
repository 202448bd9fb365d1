package enhancementutils

import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/** Helpers of the type enhancement: variance conversion and qualifier selection. */
object TypeEnhancementUtils {
    @JvmStatic
    fun toTypeVariance(variance: Variance): TypeVariance = when (variance) {
        Variance.INVARIANT -> TypeVariance.INV
        Variance.IN_VARIANCE -> TypeVariance.IN
        Variance.OUT_VARIANCE -> TypeVariance.OUT
    }

    /**
     * Reconciles a type's own qualifier with those of the types it overrides. In a covariant position
     * the supertypes' [low] wins over their [high], and an own [high] against a supertype [low] gives
     * no qualifier; otherwise the own qualifier stands. In an invariant position all must agree.
     */
    @JvmStatic
    fun <T : Any> select(qualifiers: Set<T>, low: T, high: T, own: T?, isCovariant: Boolean): T? {
        if (isCovariant) {
            val supertypeQualifier = if (low in qualifiers) low else if (high in qualifiers) high else null
            return if (supertypeQualifier == low && own == high) null else own ?: supertypeQualifier
        }
        val effective = if (own != null) qualifiers + own else qualifiers
        return effective.singleOrNull()
    }
}
