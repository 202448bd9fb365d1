package ru.zalsavel.feature_location_api.provider

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import app.location.LocationFailure
import app.location.LocationRequest
import app.location.LocationResult
import app.location.LocationSuccess
import app.location.ResolvableLocationFailure
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.zalsavel.feature_location_api.model.LocationPriority
import kotlin.coroutines.resume
import com.google.android.gms.location.LocationRequest as PlayLocationRequest
import com.google.android.gms.location.LocationResult as PlayLocationResult

/**
 * The device position for the orders screens (map, order details, location selection). Callers
 * check the permission first. The app component hands out a location.LocationSource: a Provider
 * (location2.LocationRepository) where Play services' location works, else app.location3.DefaultInstance.
 */
interface LocationProvider {

    /**
     * The fused location provider of Play services over its two clients (positions and settings). The app
     * component builds it as location2.LocationRepository where Play services are there.
     */
    open class Provider(
        private val client: FusedLocationProviderClient,
        private val settingsClient: SettingsClient,
    ) : LocationProvider {

        /** One current position, or null when none can be had. */
        @SuppressLint("MissingPermission")
        suspend fun requestLocationUpdates(request: LocationRequest): Location? =
            suspendCancellableCoroutine { continuation ->
                val cancellation = CancellationTokenSource()
                val currentRequest = CurrentLocationRequest.Builder()
                    .setPriority(priorityCode(request.priority))
                    .setMaxUpdateAgeMillis(request.intervalMillis)
                    .build()
                client.getCurrentLocation(currentRequest, cancellation.token)
                    .addOnSuccessListener { location -> if (continuation.isActive) continuation.resume(location) }
                    .addOnFailureListener { if (continuation.isActive) continuation.resume(null) }
                continuation.invokeOnCancellation { cancellation.cancel() }
            }

        /** Every position the provider reports at the request's interval, until collection stops. */
        @SuppressLint("MissingPermission")
        fun getCurrentLocation(request: LocationRequest): Flow<Location> = callbackFlow {
            val callback = object : LocationCallback() {
                override fun onLocationResult(result: PlayLocationResult) {
                    result.locations.forEach { trySend(it) }
                }
            }
            client.requestLocationUpdates(toPlayRequest(request), callback, Looper.getMainLooper())
                .addOnFailureListener { close(it) }
            awaitClose { client.removeLocationUpdates(callback) }
        }

        /**
         * Whether the device's location settings fit the request: Success, a failure the user can
         * resolve (turning GPS on, with the system dialog's PendingIntent), or a plain failure.
         */
        suspend fun checkLocationSettings(request: LocationRequest): LocationResult =
            suspendCancellableCoroutine { continuation ->
                val settingsRequest = LocationSettingsRequest.Builder()
                    .addLocationRequest(toPlayRequest(request))
                    .build()
                settingsClient.checkLocationSettings(settingsRequest)
                    .addOnSuccessListener { if (continuation.isActive) continuation.resume(LocationSuccess.INSTANCE) }
                    .addOnFailureListener { error ->
                        if (continuation.isActive) {
                            continuation.resume(
                                if (error is ResolvableApiException) ResolvableLocationFailure(error.resolution)
                                else LocationFailure.INSTANCE,
                            )
                        }
                    }
            }

        private fun toPlayRequest(request: LocationRequest): PlayLocationRequest {
            require(request.intervalMillis >= 0L) { "intervalMillis must be greater than or equal to 0" }
            return PlayLocationRequest.Builder(priorityCode(request.priority), request.intervalMillis)
                .setMinUpdateIntervalMillis(request.intervalMillis)
                .setWaitForAccurateLocation(true)
                .build()
        }

        private fun priorityCode(priority: LocationPriority): Int = when (priority) {
            LocationPriority.PRIORITY_BALANCED_POWER_ACCURACY -> Priority.PRIORITY_BALANCED_POWER_ACCURACY
            LocationPriority.PRIORITY_HIGH_ACCURACY -> Priority.PRIORITY_HIGH_ACCURACY
            LocationPriority.PRIORITY_LOW_POWER -> Priority.PRIORITY_LOW_POWER
            LocationPriority.PRIORITY_PASSIVE -> Priority.PRIORITY_PASSIVE
        }
    }
}
