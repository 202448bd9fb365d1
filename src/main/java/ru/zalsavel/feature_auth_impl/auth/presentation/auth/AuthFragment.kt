package ru.zalsavel.feature_auth_impl.auth.presentation.auth

import android.os.Bundle
import android.view.View

import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import app.auth.flow2.CanContinueProperty
import app.auth.flow2.IsContactsVisibleProperty
import app.auth.flow2.IsLoadingProperty
import app.auth.flow2.PhoneAuthViewModel
import app.auth.flow2.PhoneCountryProperty
import app.auth.flow2.PhoneErrorProperty
import app.auth.flow2.PhoneNumberProperty

import app.binding2.BaseInjectableFragment

import graph.AuthViewModelFactory as ProviderHandle6

import javax.inject.Inject

import app.binding.ModelNode
import app.auth.flow2.AuthState
import ru.zalsavel.core_utils.resolveString

import ru.zalsavel.feature_auth_impl.databinding.FragmentAuthBinding

import taxi.protaxi.R

import transition.MotionTransition

import utils.ViewHolders

import by.kirich1409.viewbindingdelegate.viewBinding

import views.onClick

import watcher.AdapterDelegatesBuilder

class AuthFragment :
    BaseInjectableFragment(R.layout.fragment_auth, 7) {

    @Inject
    lateinit var viewModelFactory: ProviderHandle6

    private val authViewModel: PhoneAuthViewModel by viewModels { viewModelFactory }
    override fun getViewModel(): PhoneAuthViewModel = authViewModel
    val binding: FragmentAuthBinding by viewBinding(FragmentAuthBinding::bind)
    lateinit var modelWatcher: ModelNode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewHolders.prepareTransitions(requireContext())
        enterTransition = MotionTransition(true).apply {
            duration =
                resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
        exitTransition = MotionTransition(false).apply {
            duration =
                resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
    }

    /**
     * Inputs and click handlers are wired before the state watcher starts pushing state into the
     * same views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInputs()
        setupScreen()
        setupStateWatcher()
    }

    /**
     * This screen keeps the bottom navigation hidden.
     */
    override fun isBottomNavShown(): Boolean = false

    private fun setupInputs() {
        with(binding) {
            // Focus the phone input once the screen has been laid out
            inputAuthPhone.postDelayed(
                { inputAuthPhone.requestFocus() },
                300
            )
            // These listeners send user edits to the view model; state flows back through the
            // watchers in setupStateWatcher.
            inputAuthPhone.setOnPhoneCountryChangeListener { viewModel.onPhoneCountryChanged(it) }
            inputAuthPhone.setOnPhoneNumberChangeListener { isValid, number -> viewModel.onPhoneNumberChanged(isValid, number) }
        }
    }

    private fun setupScreen() {
        with(binding) {
            btnAuthContacts.onClick { viewModel.onContactsClicked() }
            tvAuthLicense.onClick { viewModel.onLicenseClicked() }
            btnAuthContinue.onClick { viewModel.onContinueClicked() }

            // The license string holds HTML markup; parseAsHtml turns it into styled text. A tap
            // anywhere on the view goes to onLicenseClicked.
            tvAuthLicense.text = getString(R.string.auth_license).parseAsHtml()
        }
    }

    /**
     * Each watch links one state property to one view. State goes to modelWatcher.update and side
     * effects go to handleSideEffect.
     */
    private fun setupStateWatcher() {
        val watcherBuilder = AdapterDelegatesBuilder()
        watcherBuilder.watch(AuthState::phoneCountry) { binding.inputAuthPhone.setCountry(it) }
        watcherBuilder.watch(AuthState::phoneNumber) { binding.inputAuthPhone.setPhoneNumber(it, false) }
        watcherBuilder.watch(AuthState::phoneError) { binding.inputAuthPhone.setError(resolveString(requireContext(), it)) }
        watcherBuilder.watch(AuthState::isContactsVisible) { binding.btnAuthContacts.isVisible = it }
        watcherBuilder.watch(AuthState::canContinue) { binding.btnAuthContinue.isEnabled = it }
        // While loading, only the phone input is disabled. The continue button follows
        // CanContinueProperty alone.
        watcherBuilder.watch(AuthState::isLoading) { binding.inputAuthPhone.isEnabled = !it }
        modelWatcher = watcherBuilder.build()
        // viewLifecycleOwner is used because the binding only exists between onViewCreated and the
        // view's destruction.
        ViewHolders.bindState(viewModel, viewLifecycleOwner, modelWatcher::update) {
            handleSideEffect(it)
        }
    }
}
