package app.address.flow

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import c7.f6_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.base.BaseViewModel
import app.context.ContainerProvider
import app.location.LocationRequest
import app.location.LocationSuccess
import app.location.ResolvableLocationFailure
import circuitbreaker.AgreementRepository
import domain.result.Success
import gateway.UpdateLocation
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.zalsavel.core.domain.entity.CoordinatesModel
import ru.zalsavel.feature_dadata_api.domain.model.CitySuggestionModel
import ru.zalsavel.feature_dadata_api.domain.model.StreetSuggestionModel
import ru.zalsavel.feature_location_api.model.LocationPriority
import ru.zalsavel.feature_location_api.provider.LocationProvider
import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel

/**
 * The view model of the work-address selection (orders schedule): the city and street the user picks
 * in the searches, or the ones found at the device's position ("locate"), handed back on apply.
 * The street can be chosen once there is a city; apply needs a city, a street and coordinates.
 * [suggestions] runs the address-suggestion service (its api is a gatewaydata.GatewayRepository).
 */
class AddressRepository(
    oldAddress: ContractorSettingsModel.AddressModel?,
    private val locationProvider: LocationProvider,
    private val suggestions: AgreementRepository,
) : BaseViewModel(), ContainerHost<LocationSelectionState, LocationSelectionAction> {

    /** The address as chosen so far; the state shows it after each saveAddress. */
    @JvmField
    var address: ContractorSettingsModel.AddressModel = ContractorSettingsModel.AddressModel("", "", null)

    /** Starts with the address handed in selected (SelectAddressCoroutine), or none. */
    override val container = container<LocationSelectionState, LocationSelectionAction>(stateOf(address, false)) {
        SelectAddressCoroutine(null, oldAddress ?: address, this@AddressRepository).invoke(this, null)
    }

    fun getAddress(): ContractorSettingsModel.AddressModel = address

    fun setAddress(address: ContractorSettingsModel.AddressModel) {
        this.address = address
    }

    fun onSelectCityClicked(): Job = intent { AddressEmitCollector().collect(this) }

    fun onSelectStreetClicked(): Job = intent { DataSourceCollector(this@AddressRepository).collect(this) }

    fun onApplyClicked(): Job = intent { AddressCollector(this@AddressRepository).collect(this) }

    fun onLocateClicked(): Job = intent { resolveLocation(this) }

    /** The answer of the system dialog that turns GPS on: locating goes on only when it was turned on. */
    fun onLocationPermissionResult(result: ActivityResult): Job = intent {
        if (result.resultCode == Activity.RESULT_OK) {
            loadFromSources(this)
        } else {
            emit(ShownCantTurnOnGps.INSTANCE)
        }
    }

    /** A city picked in the city search (a CitySuggestionModel under "resultKey"). */
    fun onCityResult(bundle: Bundle): Job {
        val city = requireNotNull(bundle.getParcelable<CitySuggestionModel>(RESULT_KEY))
        return intent { CitySuggestionUpdate(this@AddressRepository, city).update(this) }
    }

    /** A street picked in the street search (a StreetSuggestionModel under "resultKey"). */
    fun onStreetResult(bundle: Bundle): Job {
        val street = requireNotNull(bundle.getParcelable<StreetSuggestionModel>(RESULT_KEY))
        return intent { StreetSuggestionUpdate(this@AddressRepository, street).update(this) }
    }

    /** Checks that the device can locate, then finds the address there ([resolveLocation] with its frame). */
    suspend fun resolveLocation(container: ContainerProvider) =
        suspendCoroutineUninterceptedOrReturn<Unit> { resolveLocation(this, container, it) }

    /** Finds the address at the device's position while the loading state shows, then shows it ([loadAddresses]). */
    suspend fun loadFromSources(container: ContainerProvider) =
        suspendCoroutineUninterceptedOrReturn<Unit> { loadAddresses(container, it) }

    /** [loadFromSources] in the form its frame ([OrdersLoadContinuation]) re-enters. */
    @Suppress("UNCHECKED_CAST")
    fun loadAddresses(container: ContainerProvider?, continuation: Continuation<*>): Any? {
        val frame = (continuation as? OrdersLoadContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?: OrdersLoadContinuation(this, continuation as Continuation<Any?>)
        if (frame.label and Int.MIN_VALUE != 0) frame.label -= Int.MIN_VALUE
        when (frame.label) {
            0 -> {
                frame.label = 1
                val load: suspend () -> Unit = { AddressSequenceUpdate(this).update(container!!) }
                if (load.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> f6_2.Q0(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Takes one position and asks the suggestion service for the city and street there. Without the
     * location permission the "permission disabled" dialog is asked for; without a position or an
     * address there, the "can't locate" message. The address is left as it was in both cases.
     */
    suspend fun loadCitySuggestions(container: ContainerProvider) {
        val provider = locationProvider as? LocationProvider.Provider ?: return
        val location = try {
            provider.requestLocationUpdates(REQUEST)
        } catch (denied: SecurityException) {
            container.emit(NavigatedToLocationPermissionRequest.INSTANCE)
            return
        }
        val found = location != null && suspendCoroutineUninterceptedOrReturn<Boolean> {
            locate(this, CoordinatesModel(location.latitude, location.longitude), it)
        }
        if (!found) container.emit(ShownCantLocateMessage.INSTANCE)
    }

    /** Shows the current address: the street field opens once there is a city. */
    suspend fun saveAddress(container: ContainerProvider) {
        val address = address
        container.reduce<LocationSelectionState> { stateOf(address, false) }
    }

    companion object {
        private const val RESULT_KEY = "resultKey"
        private val REQUEST = LocationRequest(LocationPriority.PRIORITY_HIGH_ACCURACY)

        /**
         * The step its frame ([LocateCoroutine]) re-enters: asks the suggestion service for the city and street at
         * [coordinates] and takes them as the address (with those coordinates where the answer has none). Answers
         * whether an address was found there.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun locate(viewModel: AddressRepository, coordinates: CoordinatesModel?, continuation: Continuation<*>): Any? {
            val frame = (continuation as? LocateCoroutine)?.takeIf { it.label and Int.MIN_VALUE != 0 }
                ?: LocateCoroutine(viewModel, continuation as Continuation<Any?>)
            if (frame.label and Int.MIN_VALUE != 0) frame.label -= Int.MIN_VALUE
            val found: Any?
            when (frame.label) {
                0 -> {
                    frame.presenter = viewModel
                    frame.coordinates = coordinates
                    frame.label = 1
                    val lookup: suspend () -> Any? = {
                        viewModel.suggestions.execute(UpdateLocation(viewModel.suggestions, frame.coordinates))
                    }
                    found = lookup.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>)
                    if (found === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> found = frame.result.also { f6_2.Q0(it) }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val address = (found as? Success)?.value as? ContractorSettingsModel.AddressModel ?: return false
            frame.presenter.address = address.copy(coordinates = address.coordinates ?: frame.coordinates)
            return true
        }

        /**
         * [resolveLocation] in the form its frame ([ResolveLocationContinuation]) re-enters: without a location
         * provider a message, with GPS off the system dialog that turns it on (onLocationPermissionResult goes on
         * from there), else the address at the device's position is found.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun resolveLocation(viewModel: AddressRepository, container: ContainerProvider?, continuation: Continuation<*>): Any? {
            val frame = (continuation as? ResolveLocationContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
                ?: ResolveLocationContinuation(viewModel, continuation as Continuation<Any?>)
            if (frame.label and Int.MIN_VALUE != 0) frame.label -= Int.MIN_VALUE
            when (frame.label) {
                0 -> {
                    val provider = viewModel.locationProvider as? LocationProvider.Provider
                    if (provider == null) {
                        container!!.emit(ShownLocationProviderNotFound.INSTANCE)
                        return Unit
                    }
                    frame.store = container
                    frame.label = 1
                    val check: suspend () -> Unit = {
                        val settings = provider.checkLocationSettings(REQUEST)
                        frame.lastValue = settings
                        val scope = frame.store as ContainerProvider
                        when (settings) {
                            is ResolvableLocationFailure -> scope.emit(NavigatedToTurnGps(settings.resolution))
                            is LocationSuccess -> viewModel.loadFromSources(scope)
                            else -> scope.emit(ShownCantTurnOnGps.INSTANCE)
                        }
                    }
                    if (check.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> f6_2.Q0(frame.result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        fun stateOf(address: ContractorSettingsModel.AddressModel, loading: Boolean) = LocationSelectionState(
            address.city,
            address.street,
            loading,
            address.city.isNotEmpty(),
            address.city.isNotEmpty() && address.street.isNotEmpty() && address.coordinates != null,
        )
    }
}
