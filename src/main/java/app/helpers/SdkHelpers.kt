/*
 * Static helpers live in the companion of an abstract base class whose subclasses build an Intent
 * from input and turn a result code and Intent back into a value. The helpers cover compressed and
 * little-endian byte handling, lookups in coil's component registry, Android checks such as
 * instant-app detection and permissions, lazy creation of a lifecycle coroutine scope, and small
 * converters for events, navigation options and JSON text. Most helpers keep no state. Instant-app
 * detection is the exception: it caches its result together with the application context it was
 * computed for. deflate and inflate both use the zlib format, so each can read the other's output.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.helpers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult as z_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import android.content.Context as RequisitesState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.events.PropertyEvent
import app.events2.UserProperty
import analytics2.Event
import kotlin.jvm.functions.Function0 as Callback
import tickets.di.TechSupportDependencies
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.InputStream
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Subclasses must implement createIntent, parseResult and registerCallback. createFragment returns
 * null unless a subclass overrides it.
 */
abstract class SdkHelpers {

    abstract fun createIntent(requisitesState: RequisitesState, data: Any): Intent?

    open fun createFragment(context: RequisitesState, data: Any?): z_2<*>? = null

    abstract fun parseResult(resultCode: Int, data: Intent?): Any?

    abstract fun registerCallback(callback: Callback<*>)

    /**
     * The helpers sit in the companion so callers can use them without an instance of the class.
     */
    companion object {

        /** What a preferences data store holds after it was reset: no entries. */
        fun emptyState(): Preferences = emptyPreferences()

        // Вызывает action для каждого элемента и сразу удаляет его из списка
        fun <T> ArrayList<T>.forEachAndClear(action: (T) -> Unit) {
            // An explicit iterator is used so each element can be removed through
            // iterator.remove(). Removing through the list inside forEach would throw
            // ConcurrentModificationException. If action throws, the current element and all later
            // ones stay in the list.
            val iterator = iterator()
            while (iterator.hasNext()) {
                action(iterator.next())
                iterator.remove()
            }
        }

        // BEST_SPEED gives up compression ratio for speed. The Deflater is built with default
        // wrapping, so the output carries a zlib header and trailer. Empty input therefore still
        // produces a few bytes.
        fun deflate(data: ByteArray): ByteArray =
            Deflater(Deflater.BEST_SPEED).run {
                val byteOutputStream = ByteArrayOutputStream()
                try {
                    // Closing the stream through use finishes deflation and flushes the last
                    // compressed bytes into byteOutputStream. Reading the buffer before the close
                    // would give truncated data.
                    DeflaterOutputStream(byteOutputStream, this).use {
                        it.write(data)
                    }
                } finally {
                    // Closing a DeflaterOutputStream does not end a Deflater that the caller
                    // passed in. end() must be called here to release its native memory, even when
                    // write throws.
                    end()
                }
                byteOutputStream.toByteArray()
            }

        // Непустой набор пар приводит к NullPointerException
        fun fromPairs(vararg pairs: androidx.datastore.preferences.core.Preferences.Pair<*>): androidx.datastore.preferences.core.MutablePreferences {
            val result = androidx.datastore.preferences.core.MutablePreferences(startFrozen = false)
            result.c()
            if (pairs.isNotEmpty()) {
                throw NullPointerException()
            }
            return result
        }

        // The search covers only the children's subtrees, in child order, and the first match
        // wins. If the passed view itself has the id, it is not returned. A null view or a view
        // that is not a ViewGroup gives null.
        fun findChildView(view: View?, id: Int): View? {
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val v = view.getChildAt(i).findViewById<View>(id)
                    if (v != null) return v
                }
            }
            return null
        }

        // Без явной версии она определяется по числу точек в project
        fun version(event: Event): Int {
            // An explicit "__version" entry wins. The cast throws ClassCastException if that entry
            // is not an Int.
            val params = event.params
            if (params.containsKey("__version")) {
                return params["__version"] as Int
            }
            // Example: project "a.b.c" has two dots and gives version 1. "a.b" gives 0. A missing
            // or non-String project counts as zero dots and gives 0.
            val project = (params["project"] as? String)?.count {
                it == '.'
            } ?: 0
            return if (project >= 2) 1 else 0
        }

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
        val LifecycleOwner.flow: LifecycleCoroutineScopeImpl
            get() {
                val lifecycle = this.lifecycle
                // Повторяем, пока не прочитаем уже установленный скоуп или не установим свой
                while (true) {
                    // This loop reads and sets the lifecycle's scope reference. compareAndSet
                    // installs at most one scope per lifecycle. A caller that loses the race loops
                    // again and returns the scope the winner installed.
                    val scopeRef = lifecycle.internalScopeRef
                    val existing = scopeRef.get() as LifecycleCoroutineScopeImpl?
                    if (existing != null) return existing
                    val scope = LifecycleCoroutineScopeImpl(
                        lifecycle,
                        SupervisorJob() + Dispatchers.Main.immediate,
                    )
                    if (scopeRef.compareAndSet(null, scope)) {
                        // Only the caller that installs the scope registers it as a lifecycle
                        // observer. This runs on Main.immediate because lifecycle observers are
                        // added on the main thread. A lifecycle already in DESTROYED is the only
                        // state below INITIALIZED, and in that case the new scope is cancelled at
                        // once instead of being observed.
                        scope.launch(Dispatchers.Main.immediate) {
                            if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                                lifecycle.addObserver(scope)
                            } else {
                                coroutineContext.cancel()
                            }
                        }
                        return scope
                    }
                }
            }

        // Holds the cached instant-app result. It is valid only while appContext matches the
        // caller's application context.
        var instantAppCache: Boolean? = null
        var appContext: Context? = null

        // Результат кэшируется для контекста приложения
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            // For API levels below 26, an app counts as an instant app when the class loader can
            // load the instant-apps runtime class.
            fun checkIfClassIsLoaded(context: Context): Boolean {
                try {
                    context.classLoader.loadClass(
                        "com.google.android.instantapps.supervisor.InstantAppsRuntime"
                    )
                    return true
                } catch (ignored: ClassNotFoundException) {
                }
                return false
            }

            val applicationContext = context.applicationContext
            // The cache is reused only when the application context is the same object. A
            // different application context triggers a new check. @Synchronized makes this check
            // and the later update atomic across threads.
            if (appContext != null && appContext === applicationContext && instantAppCache != null) return instantAppCache!!
            // The cache is cleared before the new check. If packageManager or loadClass throws, no
            // stale value survives, and the next call computes the result again.
            instantAppCache = null
            instantAppCache =
                if (android.os.Build.VERSION.SDK_INT >= 26) applicationContext.packageManager.isInstantApp else checkIfClassIsLoaded(
                    context
                )
            appContext = applicationContext
            return instantAppCache!!
        }

        // Both comparisons are exact and case-sensitive. A null receiver gives false.
        fun Uri?.isMediaContentUri(): Boolean = this != null && "content" == scheme && "media" == authority

        // The result is true only for PERMISSION_GRANTED. A denied or unknown permission gives
        // false.
        fun hasPermission(context: Context, permission: String): Boolean = androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        // Entries are applied in registry order, and each entry sees the value left by the ones
        // before it. An entry applies only when its class accepts the current value's class and
        // its own test on that value passes. If no entry applies, data is returned unchanged.
        fun coil.ComponentRegistry.applyTransforms(data: Any): Any {
            var tmp: Any = data
            b.forEach { (transform, clazz) ->
                if (clazz.isAssignableFrom(tmp.javaClass) && transform.a(tmp)) {
                    val transformed = transform.b(tmp)
                    tmp = transformed
                }
            }
            return tmp
        }

        fun buildConfig(block: androidx.navigation.NavOptionsBuilder.() -> Unit): androidx.navigation.NavOptions {
            // The block runs on a fresh builder. Some of the builder's settings are then copied
            // into the inner builder it holds, the remaining fields are fixed to false or null,
            // and the result is built.
            val configDsl = androidx.navigation.NavOptionsBuilder().apply(block)
            val builder = configDsl.a
            builder.a = configDsl.b
            builder.b = false
            builder.c = configDsl.c
            builder.d = null
            builder.e = false
            builder.f = configDsl.d
            return builder.a()
        }

        fun readFully(size: Int, inputStream: InputStream): ByteArray {
            val data = ByteArray(size)
            var totalBytesRead = 0
            // The loop is needed because read may return fewer bytes than requested. A size of 0
            // returns an empty array without reading.
            while (totalBytesRead < data.size) {
                val bytesRead = inputStream.read(data, totalBytesRead, data.size - totalBytesRead)
                // If the stream hits end of file (-1) before size bytes arrive, check throws
                // IllegalStateException.
                check(bytesRead >= 0) {
                    "Not enough bytes to read: $size"
                }
                totalBytesRead += bytesRead
            }
            return data
        }

        fun readLittleEndianLong(size: Int, inputStream: InputStream): Long {
            val data = readFully(size, inputStream)

            var littleEndianLong = 0L
            for (i in 0 until size) {
                val b = java.lang.Byte.toUnsignedLong(data[i])
                // Each byte is shifted into its own 8-bit slot, so adding gives the same result as
                // a bitwise or. Example: size 2 with bytes [0x34, 0x12] gives 0x1234.
                littleEndianLong += b shl Byte.SIZE_BITS * i
            }
            return littleEndianLong
        }

        fun coil.ComponentRegistry.findDecoder(data: Any, source: okio.BufferedSource, type: String?): coil.decode.Decoder {
            // The first decoder in registry order that handles the source and type is used. If
            // none does, an IllegalStateException naming the data is thrown.
            return d.find { it.handles(source, type) }
                ?: throw IllegalStateException("Unable to decode data. No decoder supports: $data")
        }

        fun coil.ComponentRegistry.findFetcher(data: Any): coil.fetch.Fetcher<*> {
            // The first entry wins when its class accepts data's class and its fetcher's own test
            // passes.
            return c.find { (fetcher, clazz) ->
                clazz.isAssignableFrom(data.javaClass) && fetcher.a(data)
            }?.first
                ?: throw IllegalStateException("Unable to fetch data. No fetcher supports: $data")
        }

        fun FileInputStream.inflate(cSize: Int, bufferSize: Int): ByteArray {
            // Compressed bytes are read in 2 KiB chunks and inflated into a single buffer of
            // bufferSize. bufferSize must be at least the inflated length, or the inflater cannot
            // finish and the last check fails.
            val inflater = Inflater()
            val uncompressed: ByteArray
            try {
                uncompressed = ByteArray(bufferSize)
                var totalZipBytesRead = 0
                val inputBuffer = ByteArray(2 * 1024)
                var totalBytesInflated = 0
                // The loop stops when the stream is finished, when a preset dictionary is required
                // (which is not supported here), or when cSize compressed bytes have been
                // consumed.
                while (!inflater.finished() &&
                    !inflater.needsDictionary() && totalZipBytesRead < cSize
                ) {
                    val bytesRead = read(inputBuffer)
                    check(bytesRead >= 0) { "Invalid zip data. Stream ended after \$totalBytesRead bytes. Expected $cSize bytes" }
                    inflater.setInput(inputBuffer, 0, bytesRead)
                    try {
                        totalBytesInflated += inflater.inflate(
                            uncompressed,
                            totalBytesInflated,
                            uncompressed.size - totalBytesInflated
                        )
                    } catch (e: DataFormatException) {
                        // Corrupt zlib data is reported as IllegalStateException, the same type
                        // the checks throw.
                        throw IllegalStateException(e.message)
                    }
                    totalZipBytesRead += bytesRead
                }
                // Success requires both exactly cSize input bytes and a complete stream. The
                // finally block ends the inflater on every path.
                check(totalZipBytesRead == cSize) { "Didn't read enough bytes during decompression. expected=" + cSize + " actual=" + totalZipBytesRead }
                check(inflater.finished()) { "Inflater did not finish" }
            } finally {
                inflater.end()
            }
            return uncompressed
        }

        fun ByteArrayOutputStream.writeLittleEndianLong(size: Int, longValue: Long) {
            val data = ByteArray(size)
            for (byteIndex in 0 until size) {
                // Bytes are written lowest first, and bits above size bytes are dropped. Example:
                // size 2 with 0x1234 writes [0x34, 0x12], which readLittleEndianLong(2, …) reads
                // back as 0x1234.
                data[byteIndex] = ((longValue shr (Byte.SIZE_BITS * byteIndex)) and 0xFF).toByte()
            }
            write(data)
        }

        fun ByteArrayOutputStream.writeLittleEndianShort(value: Int) {
            // Only the low 16 bits of value are written.
            writeLittleEndianLong(2, value.toLong())
        }

        fun PropertyEvent.from(): UserProperty {
            // The session's fields are copied into the flat UserProperty record next to the
            // event's own fields.
            return UserProperty(
                uuid = uuid,
                timestamp = timestamp,
                name = name,
                project = project,
                category = category,
                schema = schema,
                operation = operation,
                value = value,
                sessionId = session.sessionId,
                sessionStartTime = session.sessionStartTime,
                ssoId = session.ssoId,
                client = session.client,
                clientVersion = session.clientVersion,
                sequenceNumber = session.sequenceNumber,
                deviceId = session.deviceId,
            )
        }

        suspend fun TechSupportDependencies.collectSuspending(
            assertion: Boolean,
            block: suspend TechSupportDependencies.() -> Unit,
        ) {
            // Обращение к хранилищу падает, если оно не задано
            if (assertion) settings.store
            // With assertion set, the store is read before block runs and again after it. So a
            // missing store fails before block starts, and also fails if block leaves the store
            // unset.
            block.invoke(this)
            if (assertion) settings.store
        }

        fun StringBuilder.appendJsonMap(map: HashMap<String, String?>) {
            append("{")
            var isFirst = true
            // Entries follow HashMap iteration order. Keys and values are quoted with JSON's escapes, a
            // null value becomes the JSON literal null, and an empty map gives "{}".
            map.forEach {
                // A comma goes before every entry except the first, so the output has no trailing
                // comma.
                if (!isFirst) append(",")
                append(org.json.JSONObject.quote(it.key)).append(":")
                val value = it.value
                if (value == null) append("null")
                else append(org.json.JSONObject.quote(value))
                isFirst = false
            }
            append("}")
        }
    }
}
