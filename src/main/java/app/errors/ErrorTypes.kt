package app.errors

import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

/** kotlin-reflect's error types (a type that could not be resolved). */
object ErrorTypes {
    @JvmStatic
    fun errorType(kind: ErrorTypeKind, vararg arguments: String): ErrorType = ErrorUtils.createErrorType(kind, *arguments)
}
