package nk

import android.net.NetworkCapabilities

/** The capabilities of the active network, or null when there is none (the error mapper tells "no network" by it). */
interface NetworkCapabilitiesProvider {
    fun getNetworkCapabilities(): NetworkCapabilities?
}
