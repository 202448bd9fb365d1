package typeutil

import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Builds the generic types that the JSON adapters ask Moshi for (e.g. List<AgreementResp>).
 */
object TypeFactory {

    @JvmStatic
    fun parameterizedType(rawType: Type, vararg typeArguments: Type): ParameterizedType =
        Types.newParameterizedType(rawType, *typeArguments)
}
