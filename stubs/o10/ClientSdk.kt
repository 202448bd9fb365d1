// Stand-in for the RuStore push client SDK (ru.rustore, not served by the registry): the tree names its parts by
// their obfuscated names (j10, n10, o10, bh, listeners, availability, channels); this writes what the app calls.
package o10

import android.content.Context
import com.vk.push.common.DefaultLogger
import com.vk.push.common.Logger
import j10.l_2
import java.util.UUID

/**
 * The SDK's client. There is no RuStore host app here: the stand-in issues the device's push token itself, keeps
 * it in the app's preferences until it is deleted, and answers with it.
 */
class ClientSdk(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("rustore_push_client", Context.MODE_PRIVATE)

    /** The SDK's log, under its own tag. */
    val logger: Logger = DefaultLogger("VkpnsClientSdk")

    fun getToken(): l_2<String> = l_2<String>().also { task ->
        val token = synchronized(this) {
            prefs.getString(KEY_TOKEN, null) ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_TOKEN, it).apply() }
        }
        task.complete(token)
    }

    fun getPushToken(): l_2<String> = getToken()

    fun deleteToken(): l_2<Unit> = l_2<Unit>().also { task ->
        synchronized(this) { prefs.edit().remove(KEY_TOKEN).apply() }
        task.complete(Unit)
    }

    companion object {
        private const val KEY_TOKEN = "token"

        /** Set by RuStorePushClient.init(); null until then. */
        @JvmField
        @Volatile
        var instance: ClientSdk? = null
    }
}
