package x10

import com.vk.push.common.AppInfo

/** The push host app the SDK chose (its package and signing key), which calls into the SDK are checked against. */
interface ArbiterRepository {
    suspend fun getSavedHost(): AppInfo
}
