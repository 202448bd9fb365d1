/*
 * Screen for editing a TIN, which turns user actions into TinEditingEvent objects for the view
 * model and redraws itself from the view model's state. A save click, a toolbar navigation click
 * and every text change each go to onEvent. State comes back through observe and is rendered by a
 * ModelWatcher, which is wired only to the loading state and the TIN text. The watcher is assigned
 * before observe is called, because the state callback renders through it.
 */
package ru.zalsavel.feature_profile_impl.tin

import android.os.Bundle
import android.view.View

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels

import app.hilt.HiltFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import org.orbitmvi.orbit.viewmodel.observe
import app.screens.LoadingStateProperty
import app.screens.TinEditingViewModel
import app.screens.TinProperty
import app.screens.TinEditingState
import observers.ObserverAdapter
import ru.zalsavel.core.presentation.model.LoadingState
import ui.onClick
import watcher.ModelWatcher
import watching.ModelWatcherBuilder

import ru.zalsavel.core_domain.model.ApiErrorModel.ValidationErrorFieldModel.Name
import ru.zalsavel.feature_profile_impl.databinding.FragmentTinEditingBinding

import taxi.protaxi.R

class TinEditingFragment : HiltFragmentBase(R.layout.fragment_tin_editing, 6) {

    /**
     * Scoped to this fragment through viewModels(), so one instance lives across configuration
     * changes for as long as the fragment does.
     */
    val viewModel: TinEditingViewModel by viewModels()

    /**
     * Gives the base class the same instance that this fragment sends events to, so both act on
     * one view model.
     */
    @JvmSynthetic
    override fun getViewModel(): app.base.BaseViewModel = viewModel

    val binding by viewBinding(FragmentTinEditingBinding::bind)

    /**
     * Assigned in onViewCreated before observation starts; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var modelWatcher: ModelWatcher<TinEditingState>

    override fun isBottomNavShown(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tiContainer.tag = Name.TIN.value

            btnTinEditingSave.onClick {
                viewModel.onEvent(TinEditingEvent.SaveClicked())
            }

            // A null Editable becomes an empty string, so TinChanged always carries text; setText
            // in the TIN watcher below also fires this listener.
            etTinEditingInput.doAfterTextChanged { text ->
                viewModel.onEvent(TinEditingEvent.TinChanged(text?.toString().orEmpty()))
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onEvent(TinEditingEvent.ToolbarNavigationClicked())
        }

        // Each watch call ties one state property to the view update that reflects it.
        modelWatcher = ModelWatcherBuilder<TinEditingState>(9).apply {
            // The save button shows loading only for LoadingState.LOADING; any other value turns
            // loading off.
            watch(LoadingStateProperty.LOADING_STATE) { isLoading ->
                binding.btnTinEditingSave.isLoading = isLoading == LoadingState.LOADING
            }

            // The property value comes in untyped, so a non-String value fails here with
            // ClassCastException.
            watch(TinProperty.TIN) { tin ->
                binding.etTinEditingInput.setText(tin as String)
            }
        }.build()

        // Observation follows the view's lifecycle rather than the fragment's, so it starts again
        // with each new view; side effects go to an ObserverAdapter tied to this fragment.
        viewModel.observe(viewLifecycleOwner, state = { modelWatcher.render(it as TinEditingState) }, sideEffect = ObserverAdapter(15, this))
    }

    companion object {
        /** The delegated properties, as the compiled handlers read them (SideEffectHandler kinds 14, 15). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(TinEditingFragment::binding)
    }
}
