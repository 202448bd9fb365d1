package app.sync

import circuitbreaker.AgreementRepository
import device.trust.trustDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheRefreshJob(
    private val owner: AgreementRepository,
    private val ttl: Long,
    private val force: Boolean,
) {
    suspend fun run() {
        val repository = owner.c
        // Runs on the IO dispatcher, so the trust request is sent off the caller's thread.
        withContext(Dispatchers.IO) {
            owner.trustDevice(ttl, force)
        }
    }
}
