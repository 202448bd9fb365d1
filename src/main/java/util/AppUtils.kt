package util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object AppUtils {

    /** Company id built into a brand build; the same constant app.settings.AppPrefs falls back from. */
    private const val BRAND_COMPANY_ID = "2545"

    /** True in the process named after the package, not in the app's other processes. */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val processName = if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()
        } else {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        }
        return processName == null || processName == context.packageName
    }

    /** A brand build carries its company's id; a stock build carries none and lets the user choose. */
    @JvmStatic
    fun isBrandBuild(): Boolean = BRAND_COMPANY_ID.isNotEmpty()
}
