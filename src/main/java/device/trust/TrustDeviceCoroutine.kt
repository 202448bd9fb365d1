package device.trust

import circuitbreaker.AgreementRepository
import ds.DevicesApi as DeviceTrustService
import ru.zalsavel.feature_devices_impl.data.model.DeviceTrustingReq

internal suspend fun AgreementRepository.trustDevice(
    deviceId: Long,
    trustingDevice: Boolean,
) {
    // Throws ClassCastException if the held api is not a DeviceTrustService, before any request is
    // sent.
    val trustService = this.c as DeviceTrustService
    val req = DeviceTrustingReq(deviceId, trustingDevice)
    trustService.trust(req)
}
