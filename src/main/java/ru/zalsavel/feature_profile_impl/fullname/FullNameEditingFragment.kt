/*
 * Runs the full name editing screen with three name fields. Each input layout is tagged with its
 * API validation field name, each edit text gets a NameTextWatcher, and the save button calls into
 * FullNameEditingViewModel. State reaches modelWatcher through observe. modelWatcher sends the
 * first, middle and last name properties and the loading state to FullNameEditingStateBinder. Side
 * effects go to an ObserverAdapter holding the fragment.
 */
package ru.zalsavel.feature_profile_impl.fullname

import applications.ClickActionReference
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.hilt.HiltFragmentBase
import bindingproperty.viewBindingDelegate
import org.orbitmvi.orbit.viewmodel.observe
import app.fullname.FirstNameProperty
import app.fullname.FullNameEditingStateBinder
import app.fullname.FullNameEditingViewBinder
import app.fullname.FullNameEditingViewModel
import app.fullname.LastNameProperty
import app.fullname.LoadingStateProperty
import app.fullname.MiddleNameProperty
import app.fullname.NameTextWatcher
import observers.ObserverAdapter
import ru.zalsavel.core_domain.model.ApiErrorModel
import ru.zalsavel.feature_profile_impl.databinding.FragmentFullNameEditingBinding
import app.binding.ModelNode
import statewatch.AdapterDelegatesBuilder
import taxi.protaxi.R
import views.setOnClick

class FullNameEditingFragment : HiltFragmentBase(R.layout.fragment_full_name_editing, 4) {

    private val viewModelLazy = viewModels<FullNameEditingViewModel>()

    val binding: FragmentFullNameEditingBinding by viewBindingDelegate(FullNameEditingViewBinder(4))

    private lateinit var  modelWatcher: ModelNode

    override fun isBottomNavShown() = false

    /**
     * Narrows the base return type, so this class reaches FullNameEditingViewModel members without
     * a cast. The lazy holder returns one instance for the fragment.
     */
    override fun getViewModel(): FullNameEditingViewModel = viewModelLazy.value


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Links each layout to the matching ApiErrorModel validation field name through its
            // view tag, in the order first, middle and last name.
            tilFirstName.tag = ApiErrorModel.ValidationErrorFieldModel.Name.FIRST_NAME.value
            tilMiddleName.tag = ApiErrorModel.ValidationErrorFieldModel.Name.MIDDLE_NAME.value
            tilLastName.tag = ApiErrorModel.ValidationErrorFieldModel.Name.LAST_NAME.value

            // Watcher kinds run 0 to 2 for first, middle and last name, while the state binders
            // below use 1 to 3 for the same fields, so the two index sets do not line up.
            etFullNameEditingFirstname.addTextChangedListener(NameTextWatcher(this@FullNameEditingFragment, 0))
            etFullNameEditingMiddlename.addTextChangedListener(NameTextWatcher(this@FullNameEditingFragment, 1))
            etFullNameEditingLastname.addTextChangedListener(NameTextWatcher(this@FullNameEditingFragment, 2))
            btnFullNameEditingSave.setOnClick(ClickActionReference(27, getViewModel()))
        }

        binding.run {
            toolbar.setNavigationOnClickListener(com.google.android.material.textfield.b_2(29, this@FullNameEditingFragment))
        }

        // Binds state properties to their render callbacks
        val adapterDelegate = AdapterDelegatesBuilder(9).apply {
            add(FirstNameProperty.FIRST_NAME_PROPERTY, FullNameEditingStateBinder(this@FullNameEditingFragment, 1))
            add(MiddleNameProperty.MIDDLE_NAME_PROPERTY, FullNameEditingStateBinder(this@FullNameEditingFragment, 2))
            add(LastNameProperty.LAST_NAME_PROPERTY, FullNameEditingStateBinder(this@FullNameEditingFragment, 3))
            // Index 0 is the only binder not tied to a name field (FullNameEditingStateBinder's kinds).
            add(LoadingStateProperty.LOADING_STATE_PROPERTY, FullNameEditingStateBinder(this@FullNameEditingFragment, 0))
        }
        // Must be built before observe, because the state ObserverAdapter reads the lateinit field
        // when it is constructed.
        modelWatcher = adapterDelegate.build()

        getViewModel().observe(
            viewLifecycleOwner,
            state = ObserverAdapter(11, modelWatcher),
            sideEffect = ObserverAdapter(12, this)
        )
    }

    companion object {
        /** The delegated properties, as the compiled handlers read them (SideEffectHandler kinds 11, 12). */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(FullNameEditingFragment::binding)
    }
}
