package maps

import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * The maps service's side of one of its interfaces (the map, the camera update or bitmap factories): [answer]
 * gets each call; the Object methods answer by identity.
 */
inline fun <reified T> mapService(crossinline answer: (Method, Array<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            "toString" -> T::class.java.name
            else -> answer(method, args ?: emptyArray())
        }
    } as T
