package enhancement

import kotlin.reflect.jvm.internal.impl.builtins.FunctionTypesKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/** True for a built-in function type (FunctionN, suspend or reflection function types). */
class FunctionTypePredicate private constructor() : (UnwrappedType) -> Boolean {
    override fun invoke(type: UnwrappedType): Boolean = FunctionTypesKt.isBuiltinFunctionalType(type)

    companion object {
        @JvmField
        val instance = FunctionTypePredicate()
    }
}
