/*
 * A frameless dialog for searching a list of phone-number countries and picking one. Each edit to
 * the query field goes to the view model. The view model's state then drives the list and the
 * progress bar through a watcher built in onViewCreated. Tapping a row asks the view model to
 * select that country. The view model answers with a NavigatedBackWithResult side effect, which
 * warning hands to onCountrySelected before closing the dialog.
 */
package app.phonecountry

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.EMPTY
import app.binding.ModelWatcher as ModelNode
import app.keyboard.hideKeyboard
import app.orders2.OrdersDelegateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import app.watcher.ModelNodeBuilder
import org.orbitmvi.orbit.viewmodel.observe
import ru.zalsavel.component.phone_number_input.databinding.FragmentPhoneNumberCountrySearchBinding
import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry
import taxi.protaxi.R

class CountrySearchFragment : DialogFragment(R.layout.fragment_phone_number_country_search) {

    /**
     * ModelInitializer with kind 1 yields a LambdaViewModelFactory whose lambda builds the view
     * model from the "countries" argument.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: PhoneNumberCountrySearchViewModel by viewModels(
        factoryProducer = ModelInitializer(1, this) as () -> ViewModelProvider.Factory
    )

    private val binding by viewBinding(FragmentPhoneNumberCountrySearchBinding::bind)

    private val countryAdapter = OrdersDelegateAdapter(
        EMPTY,
        adapters = arrayOf(PhoneCountryViewBinder { item -> viewModel.selectCountry(item) })

    )

    /**
     * The caller sets this to receive the chosen country; when it is null, a selection still
     * closes the dialog.
     */
    var onCountrySelected: ((PhoneNumberCountry) -> Unit)? = null

    private lateinit var modelWatcher: ModelNode<PhoneNumberCountrySearchState>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_Jump)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // Every edit sends the whole text, with null becoming an empty string; emitQuery trims it
        // before emitting.
        binding.etPhoneNumberCountrySearchQuery.addTextChangedListener { viewModel.emitQuery(it?.toString().orEmpty()) }

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = countryAdapter

        val watcherBuilder = ModelNodeBuilder<PhoneNumberCountrySearchState>()
        watcherBuilder.watch(PhoneNumberCountrySearchState::countries) { countries -> countryAdapter.items = countries }
        watcherBuilder.watch(PhoneNumberCountrySearchState::isLoading) { isLoading -> binding.progress.isVisible = isLoading }
        modelWatcher = watcherBuilder.build()

        // Observation is tied to the view lifecycle; side effects go to warning.
        viewModel.observe(viewLifecycleOwner, state = modelWatcher::updateModel, sideEffect = ::warning)

        binding.etPhoneNumberCountrySearchQuery.hideKeyboard()
    }

    /** The picked country goes to onCountrySelected (when set) and the dialog closes. */
    private fun warning(sideEffect: Any) {
        if (sideEffect is NavigatedBackWithResult) {
            onCountrySelected?.invoke(sideEffect.country)
            dismiss()
        }
    }
}
