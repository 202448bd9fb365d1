package device.trust

import app.orders.OrdersController
import ds.DevicesApi as DeviceTrustService
import ru.zalsavel.feature_devices_impl.data.model.DeviceTrustingReq

internal suspend fun OrdersController.trustDevice(
    deviceId: Long,
    trustingDevice: Boolean,
) {
    // Throws ClassCastException if payload is not a DeviceTrustService, before any request is
    // sent.
    val trustService = this.payload as DeviceTrustService
    val req = DeviceTrustingReq(deviceId, trustingDevice)
    trustService.trust(req)
}
