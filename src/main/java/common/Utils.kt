package common

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor

/** Small list and check helpers that the compiled code calls as statics. */
object Utils {
    @JvmStatic
    fun <T> listOfAll(items: Array<T>): List<T> = items.asList()

    /** Finishes a list built item by item: the list itself, read-only from here on. */
    @JvmStatic
    fun <T> build(items: ArrayList<T>): ArrayList<T> = items

    @JvmStatic
    fun <T : Any> listOfNotNull(items: Array<T?>): List<T> = items.filterNotNull()

    @JvmStatic
    fun <T> listOfOne(item: T): List<T> = listOf(item)

    /** A Java field seen as a property: a Java property without a getter. */
    @JvmStatic
    fun isJavaField(property: PropertyDescriptor): Boolean =
        property is JavaPropertyDescriptor && property.getter == null

    @JvmStatic
    fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }

    @JvmStatic
    fun require(message: String, condition: Boolean) {
        require(condition) { message }
    }
}
