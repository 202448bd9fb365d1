package app.sync

import circuitbreaker.AgreementRepository
import ds.DevicesApi
import ru.zalsavel.feature_devices_impl.data.model.DeviceTrustingReq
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
            (repository as DevicesApi).trust(DeviceTrustingReq(ttl, force))
        }
    }
}
