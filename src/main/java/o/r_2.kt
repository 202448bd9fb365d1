package o

import android.content.Context
import android.hardware.biometrics.BiometricManager

/** Whether the device can authenticate with a biometric now (androidx.biometric's BiometricManager, over the platform's). */
class r_2 private constructor(private val context: Context) {

    /** 0 (BIOMETRIC_SUCCESS) when a biometric is enrolled and usable, else the platform's error code. */
    @Suppress("DEPRECATION")
    fun a(): Int {
        val manager = context.getSystemService(BiometricManager::class.java) ?: return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
        return manager.canAuthenticate()
    }

    companion object {
        @JvmStatic
        fun c(context: Context): r_2 = r_2(context.applicationContext ?: context)
    }
}
