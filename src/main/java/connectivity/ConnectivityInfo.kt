package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import nk.NetworkCapabilitiesProvider
import ru.zalsavel.core.data.entity.NetworkConnectionType

/**
 * The device's active network as the request analytics (NetworkRequestInterceptor) and the error mapper read
 * it: its capabilities and its kind of connection.
 */
class ConnectivityInfo(context: Context) : NetworkCapabilitiesProvider {

    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)

    override fun getNetworkCapabilities(): NetworkCapabilities? =
        connectivityManager?.let { manager -> manager.activeNetwork?.let { manager.getNetworkCapabilities(it) } }

    fun networkCapabilities(): NetworkCapabilities? = getNetworkCapabilities()

    /** Wi-Fi -> WLAN, mobile -> CELLULAR, any other transport -> OTHER, no active network -> UNKNOWN. */
    fun networkType(): NetworkConnectionType {
        val capabilities = getNetworkCapabilities() ?: return NetworkConnectionType.UNKNOWN
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkConnectionType.WLAN
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkConnectionType.CELLULAR
            else -> NetworkConnectionType.OTHER
        }
    }
}
