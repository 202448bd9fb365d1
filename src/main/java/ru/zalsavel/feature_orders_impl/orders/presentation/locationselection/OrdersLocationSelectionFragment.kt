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
import app.address.flow.CanApplyProperty
import app.address.flow.CityProperty
import orderslocation.IsLoadingProperty
import app.address.flow.IsStreetFieldEnabledProperty
import app.address.flow.OrdersLocationSelectionFactory
import app.address.flow.StreetProperty
import resultcontract.PermissionsContract
import ru.zalsavel.feature_orders_impl.databinding.FragmentOrdersLocationSelectionBinding
import taxi.protaxi.R
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Screen with possibility to select any city or street.
 */
public class OrdersLocationSelectionFragment :
    BaseInjectableFragment(R.layout.fragment_orders_location_selection, 28) {

    override val hasBottomNavigation: Boolean
        get() = false

    /**
     * Built through OrdersLocationSelectionFactory with this fragment instead of the default
     * factory.
     */
    override val viewModel: AddressViewModel by viewModels {
        OrdersLocationSelectionFactory(this)
    }

    private val binding by viewBinding(FragmentOrdersLocationSelectionBinding::bind)

    public lateinit var locationProvider: ComponentHolder
    public lateinit var modelWatcher: ModelNode

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. The permission result goes unchanged to the view model.
     */
    private val locationPickerLauncher =
        registerForActivityResult(PermissionsContract()) { result ->
            viewModel.onLocationPermissionResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // City and street searches reply under separate keys, and each bundle is handed over
        // whole.
        setFragmentResultListener("CITY_SEARCH_REQUEST_ARG_KEY") { _, bundle ->
            viewModel.onCityResult(bundle)
        }
        setFragmentResultListener("STREET_SEARCH_REQUEST_ARG_KEY") { _, bundle ->
            viewModel.onStreetResult(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding

        binding.inputCity.tilTextInput.hint = getString(R.string.orders_location_selection_city)
        val inputStreet = binding.inputStreet
        inputStreet.tilTextInput.hint = getString(R.string.orders_location_selection_street)

        // Back is routed through the activity. If the fragment is detached, nothing happens.
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.inputCity.etTextInput.onThrottleClick(viewModel::onSelectCityClicked)
        inputStreet.etTextInput.onThrottleClick(viewModel::onSelectStreetClicked)
        binding.btnOrdersLocationSelectionLocate.onThrottleClick { viewModel.onLocateClicked() }
        binding.btnOrdersLocationSelectionApply.onThrottleClick(viewModel::onApplyClicked)

        // Whether the street field and the apply button are usable comes only from the view model.
        // The clicks above do not check it.
        modelWatcher = ModelWatcherBuilder(9).apply {
            property(CityProperty) { binding.inputCity.etTextInput.setText(it) }
            property(StreetProperty) { inputStreet.etTextInput.setText(it) }
            property(IsStreetFieldEnabledProperty) { inputStreet.etTextInput.isEnabled = it }
            property(CanApplyProperty) { binding.btnOrdersLocationSelectionApply.isEnabled = it }
            property(IsLoadingProperty) { binding.tvLoading.isVisible = it }
        }.build()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        observe(viewModel, viewLifecycleOwner, modelWatcher::invoke, ::handleEvent, 2)
    }
}
