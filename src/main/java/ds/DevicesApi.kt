package ds

import retrofit2.http.Body
import retrofit2.http.POST
import ru.zalsavel.feature_devices_impl.data.model.DeviceTrustingReq

/**
 * The owner's answer to a sign-in from a new device: confidence true approves the device, false
 * rejects it (the server then ends that device's session).
 */
internal interface DevicesApi {
    @POST("wallet/devices/trust")
    suspend fun trust(@Body request: DeviceTrustingReq)
}
