package t00

import android.content.Context
import java.util.UUID

/**
 * The device id sent with crash reports: made once and kept in the app's preferences; b caches it, and a is the
 * lock under which it is made.
 */
object a_2 {
    @JvmField
    val a = Any()
    @JvmField
    var b: String? = null

    /** The kept device id, made (a random UUID) and kept at the first call. */
    fun a(context: Context): String {
        val prefs = context.getSharedPreferences("tracer", Context.MODE_PRIVATE)
        prefs.getString("device_id", null)?.let { return it }
        val id = UUID.randomUUID().toString()
        prefs.edit().putString("device_id", id).apply()
        return id
    }
}
