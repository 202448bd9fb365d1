/*
 * Runs the email editing screen. It wires the toolbar, the email field and the save button to
 * handlers, then renders view model state. State goes from EmailEditingViewModel through observe
 * into an ObserverAdapter holding modelWatcher. modelWatcher sends the email, email error and
 * loading properties to EmailResultLambda kinds 0, 1 and 2. Side effects go to a second
 * ObserverAdapter holding the fragment.
 */
package ru.zalsavel.feature_profile_impl.email

import applications.ClickActionReference
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.w2_2
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.hilt.HiltFragmentBase
import bindingproperty.viewBindingDelegate
import com.google.android.material.textfield.b_2
import app.base.BaseViewModel
import email.editing.EmailEditingReducer
import email.editing.EmailEditingViewModel
import email.editing.EmailErrorPropertyReference
import email.editing.EmailPropertyReference
import email.editing.EmailResultLambda
import email.editing.IsLoadingPropertyReference
import org.orbitmvi.orbit.viewmodel.observe
import observers.ObserverAdapter
import ru.zalsavel.feature_profile_impl.databinding.FragmentEmailEditingBinding
import app.binding.ModelNode
import statewatch.AdapterDelegatesBuilder
import taxi.protaxi.R
import views.setOnClick

class EmailEditingFragment : HiltFragmentBase(R.layout.fragment_email_editing, 3) {

    /**
     * Reading value the first time creates or fetches the fragment-scoped view model, and later
     * reads return that same instance, so the save button and the observer share one.
     */
    private val viewModelLazy = viewModels<EmailEditingViewModel>()

    val binding: FragmentEmailEditingBinding by viewBindingDelegate(EmailEditingReducer(4))

    /**
     * Assigned in onViewCreated just before observe. The state adapter reads it there, so moving
     * observe above the build would throw UninitializedPropertyAccessException.
     */
    private lateinit var modelWatcher: ModelNode

    override fun isBottomNavShown() = false

    override fun getViewModel(): BaseViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener(b_2(28, this@EmailEditingFragment))
            etEmailEditing.addTextChangedListener(w2_2(9, this@EmailEditingFragment))
            btnEmailEditingSave.setOnClick(ClickActionReference(26, viewModelLazy.value))
        }

        // Binds state properties to their render callbacks
        val adapterDelegate = AdapterDelegatesBuilder(9).apply {
            add(EmailPropertyReference.INSTANCE, EmailResultLambda(this@EmailEditingFragment, 0))
            add(EmailErrorPropertyReference.INSTANCE, EmailResultLambda(this@EmailEditingFragment, 1))
            add(IsLoadingPropertyReference.INSTANCE, EmailResultLambda(this@EmailEditingFragment, 2))
        }
        modelWatcher = adapterDelegate.build()

        // Tied to viewLifecycleOwner, so collection ends when the view is destroyed, not when the
        // fragment is.
        viewModelLazy.value.observe(
            viewLifecycleOwner,
            state = ObserverAdapter(9, modelWatcher),
            sideEffect = ObserverAdapter(10, this)
        )
    }

    companion object {
        /** The delegated properties, as the compiled handlers read them (SideEffectHandler kinds 9, 10). */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(EmailEditingFragment::binding)
    }
}
