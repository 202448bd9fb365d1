package app.gartavo

import app.sync.CacheRefreshJob
import circuitbreaker.AgreementRepository
import domain.result.Result
import ru.zalsavel.feature_devices_api.presentation.model.DeviceTrustingInfo

/** Sends the owner's answer about the device (the job's request) through the repository: a Result. */
internal suspend fun AgreementRepository.refresh(job: CacheRefreshJob): Result<Unit> = request { job.run() }

/** The device the answer is about, under the name the approve and reject flows read it by. */
internal val DeviceTrustingInfo.ttl: Long get() = deviceId
