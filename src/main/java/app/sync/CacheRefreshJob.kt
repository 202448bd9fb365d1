package app.sync

import circuitbreaker.AgreementRepository
import device.trust.TrustDeviceCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheRefreshJob(
    private val owner: AgreementRepository,
    private val ttl: Long,
    private val force: Boolean,
) {
    suspend fun run() {
        val repository = owner.c
        // Runs on the IO dispatcher, so TrustDeviceCoroutine is built off the caller's thread.
        withContext(Dispatchers.IO) {
            device.trust.TrustDeviceCoroutine(ttl, force)
        }
    }
}
