package app.address.flow

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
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

    fun onLocateClicked(): Job = intent { locate(this) }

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

    /**
     * Checks that the device can locate: without a location provider a message, with GPS off the
     * system dialog that turns it on (onLocationPermissionResult goes on from there).
     */
    suspend fun locate(container: ContainerProvider) {
        val provider = locationProvider as? LocationProvider.Provider
        if (provider == null) {
            container.emit(ShownLocationProviderNotFound.INSTANCE)
            return
        }
        when (val settings = provider.checkLocationSettings(REQUEST)) {
            is ResolvableLocationFailure -> container.emit(NavigatedToTurnGps(settings.resolution))
            is LocationSuccess -> loadFromSources(container)
            else -> container.emit(ShownCantTurnOnGps.INSTANCE)
        }
    }

    /** Finds the address at the device's position while the loading state shows, then shows it. */
    suspend fun loadFromSources(container: ContainerProvider) {
        AddressSequenceUpdate(this).update(container)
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
        if (location == null) {
            container.emit(ShownCantLocateMessage.INSTANCE)
            return
        }
        val coordinates = CoordinatesModel(location.latitude, location.longitude)
        val found = (suggestions.execute(UpdateLocation(suggestions, coordinates)) as? Success)?.value
        if (found is ContractorSettingsModel.AddressModel) {
            address = found.copy(coordinates = found.coordinates ?: coordinates)
        } else {
            container.emit(ShownCantLocateMessage.INSTANCE)
        }
    }

    /** Shows the current address: the street field opens once there is a city. */
    suspend fun saveAddress(container: ContainerProvider) {
        val address = address
        container.reduce<LocationSelectionState> { stateOf(address, false) }
    }

    private companion object {
        const val RESULT_KEY = "resultKey"
        val REQUEST = LocationRequest(LocationPriority.PRIORITY_HIGH_ACCURACY)

        fun stateOf(address: ContractorSettingsModel.AddressModel, loading: Boolean) = LocationSelectionState(
            address.city,
            address.street,
            loading,
            address.city.isNotEmpty(),
            address.city.isNotEmpty() && address.street.isNotEmpty() && address.coordinates != null,
        )
    }
}
