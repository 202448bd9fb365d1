/*
 * Requests a one-time code for the normalized phone, sending device info whose second field holds
 * the Android release, and returns the hash from the response.
 */
package app.auth

import android.os.Build
import ru.zalsavel.feature_auth_impl.auth.data.model.OtpSendingReq
import validation.InputValidator

class OtpSendingCoroutine(
    private val repository: AuthDependencies,
    private val phone: String,
) {
    suspend fun send(): String {
        val request = OtpSendingReq(
            InputValidator.normalizePhone(phone),
            OtpSendingReq.OtpDeviceInfoReq(
                com.bumptech.glide.c_2.z(),
                "Android ${Build.VERSION.RELEASE}",
            ),
        )
        val response = repository.authApi.sendOtp(request)
        // Returned to the caller; nothing is stored here.
        return response.hash
    }
}
