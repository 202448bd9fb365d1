package app.confirmation

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener

import adapter.AdapterDelegatesBuilder
import app.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.FragmentOtpConfirmationBinding
import extensions.onClick
import org.orbitmvi.orbit.viewmodel.observe
import taxi.protaxi.R
import ui.attach
import app.auth3.OtpConfirmationViewModel
import app.binding.ModelNode

/**
 * T is the side-effect type that onModelUpdate receives.
 */
abstract class OtpConfirmationFragment<T> :
    BaseFragment(R.layout.fragment_otp_confirmation) {

    private val binding by viewBinding(FragmentOtpConfirmationBinding::bind)

    abstract val viewModel: OtpConfirmationViewModel

    private lateinit var modelWatcher: ModelNode

    /**
     * Final, so no subclass can show the bottom navigation on this screen.
     */
    final override val isBottomNavShown: Boolean
        get() = false

    abstract fun onModelUpdate(model: T)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tietOtpConfirmationCode.attach()
            // The toolbar navigation and the phone field end icon both go back.
            tbOtpField.setNavigationOnClickListener { popBackStack() }
            tilPhoneField.setEndIconOnClickListener { popBackStack() }
            // A null Editable is passed on as an empty string.
            tietOtpConfirmationCode.addTextChangedListener(
                afterTextChanged = {
                    viewModel.onCodeChanged(it?.toString().orEmpty())
                }
            )
            btnOtpConfirmationResend.onClick(viewModel::resendCode)

            // Binds each state property to the view that renders it
            val dslBuilder = AdapterDelegatesBuilder().apply {
                // setText fires the afterTextChanged listener, so the view model receives this
                // code back through onCodeChanged.
                add(CodeProperty) { tietOtpConfirmationCode.setText(it) }
                add(CodeLengthProperty) { tietOtpConfirmationCode.filters = arrayOf() }
                add(InputCodeFieldStateProperty) { it.toState(tietOtpConfirmationCode) }
                add(TitleProperty) { tvTitle.text = it }
                add(SubtitleProperty) { tvSubtitle.text = it }
                add(ResendCodeButtonStateProperty) {
                    btnOtpConfirmationResend.text = it.text
                    btnOtpConfirmationResend.isEnabled = it.isEnabled
                }
                add(IsLoadingProperty) { pbLoading.isVisible = it }
            }
            // Must run before observe below, because modelWatcher::watch reads the lateinit
            // property when the reference is bound.
            modelWatcher = dslBuilder.build()
        }


        viewModel.observe(
            viewLifecycleOwner,
            state = modelWatcher::watch,
            sideEffect = ::onModelUpdate
        )
    }
}
