/*
 * Drives the phone-number sign-in screen: inputs and buttons forward user actions, and a watcher
 * built from AuthState properties pushes state changes back into the views. onViewCreated first
 * wires the listeners and clicks. It then builds the watcher and binds it to the view model for
 * the view's lifecycle, routing side effects to handleSideEffect. The enter and exit transitions
 * share one large motion duration read from resources.
 */
package ru.zalsavel.feature_auth_impl.auth.presentation.auth

import android.os.Bundle
import android.view.View

import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import app.auth.flow2.AuthFragmentActions
import app.auth.flow2.AuthFragmentCallbacks
import app.auth.flow2.AuthStateReducer
import app.auth.flow2.CanContinueProperty
import app.auth.flow2.IsContactsVisibleProperty
import app.auth.flow2.IsLoadingProperty
import app.auth.flow2.PhoneAuthViewModel
import app.auth.flow2.PhoneCountryProperty
import app.auth.flow2.PhoneErrorProperty
import app.auth.flow2.PhoneNumberProperty

import app.binding2.BaseInjectableFragment

import graph.AuthViewModelFactory as ProviderHandle6
import androidx.lifecycle.ViewModelProvider
import ui.bindings2.PhoneNumberInputBinding

import javax.inject.Inject

import app.binding.ModelNode
import app.auth.flow2.AuthState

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

    /**
     * viewModels is lazy, so the factory lambda runs on the first access of authViewModel, which
     * getViewModel exposes to the base class.
     */
    private val authViewModel: PhoneAuthViewModel by viewModels { AuthFragmentActions(this, 3).invoke() as ViewModelProvider.Factory }
    override fun getViewModel(): PhoneAuthViewModel = authViewModel
    val binding: FragmentAuthBinding by viewBinding(FragmentAuthBinding::bind)
    /** The screen's views as its compiled glue (AuthFragmentCallbacks) reads them, bound by AuthStateReducer. */
    val binding13: PhoneNumberInputBinding by viewBinding { fragment: AuthFragment -> AuthStateReducer(2).invoke(fragment) as PhoneNumberInputBinding }
    lateinit var modelWatcher: ModelNode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transitions are prepared before the enter and exit MotionTransitions below are created.
        // Both take the motion_animation_duration_large integer, converted to Long.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInputs()
        setupScreen()
        // setupStateWatcher runs last and is the only place modelWatcher is assigned; because it
        // is lateinit, any earlier read of it would throw.
        setupStateWatcher()
    }

    override fun isBottomNavShown(): Boolean = false

    private fun setupInputs() {
        with(binding) {
            // Focus the phone input once the screen has been laid out
            inputAuthPhone.postDelayed(
                { inputAuthPhone.requestFocus() },
                300
            )
            inputAuthPhone.setOnPhoneCountryChangeListener { AuthFragmentCallbacks(this@AuthFragment, 6).invoke(it) }
            // The input's validity flag and number are passed straight to
            // viewModel.onPhoneNumberChanged, with no local checks.
            inputAuthPhone.setOnPhoneNumberChangeListener { isValid, number -> viewModel.onPhoneNumberChanged(isValid, number) }
        }
    }

    private fun setupScreen() {
        with(binding) {
            btnAuthContacts.onClick { AuthFragmentActions(this@AuthFragment, 0).invoke() }
            tvAuthLicense.onClick { AuthFragmentActions(this@AuthFragment, 1).invoke() }
            btnAuthContinue.onClick { AuthFragmentActions(this@AuthFragment, 2).invoke() }

            // The license string resource is parsed as HTML so that its markup renders styled; the
            // tap is handled by the onClick set above on the same TextView.
            tvAuthLicense.text = getString(R.string.auth_license).parseAsHtml()
        }
    }

    private fun setupStateWatcher() {
        // Each watch call pairs one AuthState property with a callback, and build turns all the
        // registrations into the ModelNode that is stored for bindState.
        val watcherBuilder = AdapterDelegatesBuilder()
        watcherBuilder.watch(AuthState::phoneCountry) { AuthFragmentCallbacks(this, 3).invoke(it) }
        watcherBuilder.watch(AuthState::phoneNumber) { AuthFragmentCallbacks(this, 4).invoke(it) }
        watcherBuilder.watch(AuthState::phoneError) { AuthFragmentCallbacks(this, 2).invoke(it) }
        watcherBuilder.watch(AuthState::isContactsVisible) { AuthFragmentCallbacks(this, 5).invoke(it) }
        watcherBuilder.watch(AuthState::canContinue) { AuthFragmentCallbacks(this, 0).invoke(it) }
        // While loading, the keyboard closes and the progress shows in place of the continue
        // button, which otherwise follows CanContinueProperty alone.
        watcherBuilder.watch(AuthState::isLoading) { AuthFragmentCallbacks(this, 1).invoke(it) }
        modelWatcher = watcherBuilder.build()
        // bindState receives viewLifecycleOwner rather than the fragment, modelWatcher::update as
        // the state handler, and a trailing lambda that passes each side effect to
        // handleSideEffect.
        ViewHolders.bindState(viewModel, viewLifecycleOwner, modelWatcher::update) {
            handleSideEffect(it)
        }
    }
}
