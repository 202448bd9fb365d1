// Stand-in for the RuStore push client SDK (ru.rustore.sdk, not served by the registry): the content provider that starts with the app process, so the SDK is ready before the app asks.
package ru.rustore.sdk.pushclient.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class RuStorePushClientInitProvider : ContentProvider() {
    /** RuStorePushClient.init(): the SDK's client on the application context; nothing is served. */
    override fun onCreate(): Boolean {
        val appContext = context ?: return false
        o10.ClientSdk.instance = o10.ClientSdk(appContext)
        n10.InitState.initialized = true
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
