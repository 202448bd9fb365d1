/*
 * Base screen for entering a one-time code: it forwards text edits and resend taps to the view
 * model, maps each state property to the view that renders it through a model watcher, and passes
 * side effects on to the subclass as T. The watcher is built in onViewCreated before observe
 * starts, since every state render goes through it.
 */
package app.confirmation

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener

import adapter.AdapterDelegatesBuilder
import app.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import or.OtpConfirmationBinding as FragmentOtpConfirmationBinding
import ui.onClick
import org.orbitmvi.orbit.viewmodel.observe
import taxi.protaxi.R
import app.base.popBackStack
import ru.zalsavel.core_utils.resolveString
import ui.attach
import app.auth3.OtpConfirmationViewModel
import app.binding.ModelWatcher

/**
 * Subclasses supply the view model and decide what each side effect of type T means.
 */
abstract class OtpConfirmationFragment<T> :
    BaseFragment(R.layout.fragment_otp_confirmation) {

    protected val binding by viewBinding(FragmentOtpConfirmationBinding::bind)

    abstract val viewModel: OtpConfirmationViewModel
    @JvmSynthetic override fun getViewModel(): app.base.BaseViewModel = viewModel

    /**
     * Assigned in onViewCreated before observing begins; reading it any earlier would throw.
     */
    private lateinit var modelWatcher: ModelWatcher<BaseOtpConfirmationState>

    /**
     * Final, so no subclass can show the bottom navigation on this screen.
     */
    final override fun isBottomNavShown(): Boolean = false

    abstract fun onModelUpdate(model: T)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tietOtpConfirmationCode.attach()
            tbOtpConfirmation.setNavigationOnClickListener { popBackStack() }
            tilOtpConfirmationCode.setEndIconOnClickListener { popBackStack() }
            // Every edit, clearing included, sends the full text; a null text becomes an empty
            // string.
            tietOtpConfirmationCode.addTextChangedListener(
                afterTextChanged = {
                    viewModel.onCodeChanged(it?.toString().orEmpty())
                }
            )
            btnOtpConfirmationResend.onClick(viewModel::requestResend)

            // Binds each state property to the view that renders it
            val dslBuilder = AdapterDelegatesBuilder<BaseOtpConfirmationState>().apply {
                watch(BaseOtpConfirmationState::code) { OtpFieldRenderer(binding, 1).invoke(it) }
                watch(BaseOtpConfirmationState::codeLength) { OtpFieldRenderer(binding, 2).invoke(it) }
                watch(BaseOtpConfirmationState::inputCodeFieldState) { OtpViewRenderer(binding, this@OtpConfirmationFragment, 2).invoke(it) }
                watch(BaseOtpConfirmationState::title) { OtpViewRenderer(binding, this@OtpConfirmationFragment, 3).invoke(it) }
                watch(BaseOtpConfirmationState::subtitle) { OtpViewRenderer(binding, this@OtpConfirmationFragment, 0).invoke(it) }
                // The button text comes from the state's title, and the button is clickable only
                // in the enabled state.
                watch(BaseOtpConfirmationState::resendCodeButtonState) {
                    btnOtpConfirmationResend.text = resolveString(requireContext(), it.title)
                    btnOtpConfirmationResend.isEnabled = it is EnabledResendCodeButtonState
                }
                watch(BaseOtpConfirmationState::isLoading) { layoutOtpConfirmationProgress.root.isVisible = it }
            }
            modelWatcher = dslBuilder.build()
        }


        // The cast to T is unchecked, so a side effect of another type fails only where
        // onModelUpdate uses it.
        viewModel.observe(
            viewLifecycleOwner,
            state = { modelWatcher.render(it as BaseOtpConfirmationState) },
            sideEffect = { @Suppress("UNCHECKED_CAST") onModelUpdate(it as T) }
        )
    }

    companion object {
        /** The screen's delegated properties, as its compiled Java helpers read them. */
        @JvmField
        val delegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(OtpConfirmationFragment<*>::binding)
    }
}
