package orderslocation

import app.address.flow.AddressRepository
import app.address.flow.LocationSelectionState

/** The work-address selection's view model under the name the screen imports. */
typealias AddressViewModel = AddressRepository

/** The watched parts of the location selection's state, as the screen reads them. */
object CityProperty : (LocationSelectionState) -> String {
    override fun invoke(state: LocationSelectionState): String = state.city
}

object StreetProperty : (LocationSelectionState) -> String {
    override fun invoke(state: LocationSelectionState): String = state.street
}

object IsStreetFieldEnabledProperty : (LocationSelectionState) -> Boolean {
    override fun invoke(state: LocationSelectionState): Boolean = state.streetFieldEnabled
}

object CanApplyProperty : (LocationSelectionState) -> Boolean {
    override fun invoke(state: LocationSelectionState): Boolean = state.canApply
}

object IsLoadingProperty : (LocationSelectionState) -> Boolean {
    override fun invoke(state: LocationSelectionState): Boolean = state.loading
}
