package util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

/** Small helpers the screens share: waiting, lists, fragment results, checks and file-name characters. */
object FileUtils {
    /** Suspends for the given time. */
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** The array's elements as a list. */
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()

    /** One item as a list. */
    @JvmStatic
    fun <T> toList(item: T): List<T> = listOf(item)

    /** Hands [result] to the fragment's parent under [requestKey]. */
    @JvmStatic
    fun setFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) = fragment.setFragmentResult(requestKey, result)

    /** Calls [listener] with the key and the bundle when a result comes under [requestKey] (the fragment's parent manager). */
    @JvmStatic
    fun setFragmentResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) =
        fragment.setFragmentResultListener(requestKey, listener)

    /** The value, or a NullPointerException with [message] when it is null. */
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())

    /** Characters a file name keeps beside letters and digits. */
    @JvmStatic
    fun isAllowedChar(c: Char): Boolean = c == '_' || c == '-' || c == ' '
}
