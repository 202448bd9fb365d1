/*
 * Lets the user pick a city and a street, or locate themselves, and hands the chosen address back
 * to the previous screen. Clicks on the two input fields and on the locate and apply buttons go to
 * AddressViewModel. The city and street search screens answer through fragment results, which
 * onCreate forwards to the view model. A model watcher writes state into the fields, the apply
 * button and the loading label. handleEvent turns one-off events into navigation, a GPS resolution
 * launch, a permission dialog or a message; on NavigatedBackWithAddress the address is posted as a
 * fragment result and the screen pops itself.
 */
package ru.zalsavel.feature_orders_impl.orders.presentation.locationselection

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.binding2.BaseInjectableFragment
import app.di.ComponentHolder
import extensions.onThrottleClick
import app.binding.ModelNode
import modelwatch.ModelWatcherBuilder
import org.orbitmvi.orbit.viewmodel.observe
import orderslocation.AddressViewModel
import orderslocation.CanApplyProperty
import orderslocation.CityProperty
import orderslocation.IsLoadingProperty
import orderslocation.IsStreetFieldEnabledProperty
import app.address.flow.OrdersLocationSelectionFactory
import orderslocation.StreetProperty
import resultcontract.PermissionsContract
import ru.zalsavel.feature_orders_impl.databinding.FragmentOrdersLocationSelectionBinding
import taxi.protaxi.R
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.activity.result.IntentSenderRequest
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.address.flow.LocationSelectionAction
import app.address.flow.NavigatedBackWithAddress
import app.address.flow.NavigatedToLocationPermissionRequest
import app.address.flow.NavigatedToSelectCity
import app.address.flow.NavigatedToSelectStreet
import app.address.flow.NavigatedToTurnGps
import app.address.flow.ShownCantLocateMessage
import app.address.flow.ShownCantTurnOnGps
import app.address.flow.ShownLocationProviderNotFound
import app.address.flow.SourcesNotAcceptable
import app.base.BaseViewModel
import dialog.helpers.LocationPermissionDialogKt
import ru.zalsavel.core_utils.ofInt

/**
 * Screen with possibility to select any city or street.
 */
public class OrdersLocationSelectionFragment :
    BaseInjectableFragment(R.layout.fragment_orders_location_selection, 28) {

    /**
     * Hides the bottom navigation while this screen is shown.
     */
    override fun isBottomNavShown(): Boolean
        = false

    /**
     * The factory comes from OrdersLocationSelectionFactory and is cast when viewModel is first
     * read. If the returned object is not a ViewModelProvider.Factory, that first read throws
     * ClassCastException.
     */
    val viewModel: AddressViewModel by viewModels {
        OrdersLocationSelectionFactory(this, 1).invoke() as ViewModelProvider.Factory
    }

    @JvmSynthetic override fun getViewModel(): BaseViewModel = viewModel

    private val binding by viewBinding(FragmentOrdersLocationSelectionBinding::bind)

    public lateinit var locationProvider: ComponentHolder
    /**
     * Rebuilt in each onViewCreated and passed to observe as the state consumer.
     */
    public lateinit var modelWatcher: ModelNode

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment starts. handleEvent launches it with the GPS resolution's IntentSenderRequest,
     * and whatever the contract returns goes to onLocationPermissionResult.
     */
    @JvmField
    val locationPickerLauncher =
        registerForActivityResult(PermissionsContract()) { result ->
            viewModel.onLocationPermissionResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each search screen's bundle is passed to the view model unread. Registering in onCreate
        // lets a result set while this screen was in the back stack arrive when it starts again.
        setFragmentResultListener("CITY_SEARCH_REQUEST_ARG_KEY") { _, bundle ->
            viewModel.onCityResult(bundle)
        }
        setFragmentResultListener("STREET_SEARCH_REQUEST_ARG_KEY") { _, bundle ->
            viewModel.onStreetResult(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The delegate is read once, and the watcher lambdas capture this view's binding.
        val binding = binding

        // Both inputs use the same inner layout (tilTextInput and etTextInput), so only the hints
        // set here tell them apart.
        binding.inputCity.tilTextInput.hint = getString(R.string.orders_location_selection_city)
        val inputStreet = binding.inputStreet
        inputStreet.tilTextInput.hint = getString(R.string.orders_location_selection_street)

        // With no activity attached, the click does nothing.
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // Clicks on the text fields only reach the view model's select handlers. The search
        // screens open only through the NavigatedToSelectCity and NavigatedToSelectStreet events
        // in handleEvent.
        binding.inputCity.etTextInput.onThrottleClick(viewModel::onSelectCityClicked)
        inputStreet.etTextInput.onThrottleClick(viewModel::onSelectStreetClicked)
        binding.btnOrdersLocationSelectionLocate.onThrottleClick { viewModel.onLocateClicked() }
        binding.btnOrdersLocationSelectionApply.onThrottleClick(viewModel::onApplyClicked)

        // City and street go through setText on every delivery, replacing whatever the field
        // shows. The other three slices only toggle enabled or visible flags.
        modelWatcher = ModelWatcherBuilder(9).apply {
            property(CityProperty) { binding.inputCity.etTextInput.setText(it) }
            property(StreetProperty) { inputStreet.etTextInput.setText(it) }
            property(IsStreetFieldEnabledProperty) { inputStreet.etTextInput.isEnabled = it }
            property(CanApplyProperty) { binding.btnOrdersLocationSelectionApply.isEnabled = it }
            property(IsLoadingProperty) { binding.tvLoading.isVisible = it }
        }.build()
        // States go to modelWatcher and events to handleEvent, both bound to the view's lifecycle.
        observe(viewModel, viewLifecycleOwner, modelWatcher::invoke, ::handleEvent, 2)
    }

    /**
     * The view model's one-off events: the GPS dialog, the "permission disabled" dialog, the searches,
     * the chosen address handed back under ADDRESS_RESULT_KEY (the request key and the bundle key), messages.
     */
    private fun handleEvent(event: LocationSelectionAction) {
        // NavigatedToLocationPermissionRequest and SourcesNotAcceptable share one branch and show
        // the same dialog. The street search receives the chosen city under
        // STREET_SEARCH_CITY_REQUEST_ARG_KEY.
        when (event) {
            is NavigatedToTurnGps ->
                locationPickerLauncher.launch(IntentSenderRequest.Builder(event.resolution).build())
            is NavigatedToLocationPermissionRequest, is SourcesNotAcceptable -> LocationPermissionDialogKt.show(
                requireContext(), ofInt(R.string.core_location_permission_disabled_dialog_message),
            )
            is NavigatedBackWithAddress -> {
                // The fragment manager keeps this result until a started listener for the key
                // takes it. The previous screen therefore gets it when it returns to the front
                // after the pop below.
                setFragmentResult("ADDRESS_RESULT_KEY", bundleOf("ADDRESS_RESULT_KEY" to event.selectedLocation))
                findNavController().popBackStack()
            }
            is NavigatedToSelectCity ->
                findNavController().navigate(R.id.action_ordersLocationSelectionFragment_to_ordersCitySearchFragment)
            is NavigatedToSelectStreet -> findNavController().navigate(
                R.id.action_ordersLocationSelectionFragment_to_ordersStreetSearchFragment,
                bundleOf("STREET_SEARCH_CITY_REQUEST_ARG_KEY" to event.city),
            )
            is ShownCantLocateMessage -> showMessage(getString(R.string.orders_location_cant_locate))
            is ShownCantTurnOnGps -> showMessage(getString(R.string.orders_location_cant_turn_on_gps))
            is ShownLocationProviderNotFound -> showMessage(getString(R.string.core_location_provider_not_found))
        }
    }

    companion object {
        /** The screen's delegated properties, as its compiled Java helpers read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(OrdersLocationSelectionFragment::viewModel)
    }
}
