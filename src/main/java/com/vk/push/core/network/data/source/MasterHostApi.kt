/*
 * Runs three host lookups on a coroutine dispatcher, IO unless another is injected, so callers
 * suspend instead of blocking the calling thread.
 */
package com.vk.push.core.network.data.source

import com.vk.push.common.HostInfoProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class MasterHostApi(
    private val okHttpClient: OkHttpClient,
    private val hostInfoProvider: HostInfoProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * withContext returns the block's value, so the lookup's Result passes straight back to the
     * caller unchanged.
     */
    suspend fun getMaster(hostAppInfoList: List<String>): Result<Any> {
        return withContext(dispatcher) {
            // Only this lookup receives the OkHttp client; the list lookups below get just their
            // input.
            master(hostAppInfoList, okHttpClient)
        }
    }

    suspend fun getHostList(installedHostList: List<String>): Result<Any> {
        return withContext(dispatcher) {
            hostList(installedHostList)
        }
    }

    suspend fun getAllExistingHostList(): Result<Any> {
        return withContext(dispatcher) {
            allExistingHostList()
        }
    }
}
