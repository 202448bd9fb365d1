/*
 * Fills a screen whose toolbar title, heading, description, image and button text all come from
 * TaxPermissionViewModel. The done button forwards its click to the view model, which also drives
 * the button's loading state and its short toast messages. The keyboard is hidden whenever the
 * screen stops.
 */
package ru.zalsavel.features.taxpermission.presentation

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import keyboard.hideKeyboard

import ru.zalsavel.databinding.FragmentTaxPermissionBinding

import taxi.protaxi.R

import taxpermission.TaxPermissionViewModel

import theme.colorFromAttribute

import ui.setOnSafeClickListener

import by.kirich1409.viewbindingdelegate.viewBinding

// Экран разрешения налогоплательщика
@AndroidEntryPoint
internal class TaxPermissionFragment :
		Hilt_TaxPermissionFragment() {

	// Данные

	override val viewModel: TaxPermissionViewModel by viewModels()

	override fun isBottomNavigationVisible(): Boolean =
		false

	// View

	private val viewBinding: FragmentTaxPermissionBinding by
	viewBinding(FragmentTaxPermissionBinding::bind)

	// Overrides

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Настройка панели инструментов

		viewBinding.toolbar.navigationIcon
				?.setTint(requireContext().colorFromAttribute(R.attr.colorOnBackground2))
		// The toolbar's back arrow goes through the activity's back dispatcher, so registered back
		// callbacks run just as they would for the system back button.
		viewBinding.toolbar
				.setNavigationOnClickListener {
					requireActivity().onBackPressedDispatcher.onBackPressed()
				}

		// Действие

		viewBinding.btnDone.setOnSafeClickListener(viewModel::onDoneClick)

		// Наблюдатели

		observe(viewModel.isLoading) {
			viewBinding.btnDone.isLoading = it
		}
		observeEvent(viewModel.messages) {
			Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
		}
		observe(viewModel.toolbarTitle) {
			viewBinding.toolbar.title = it
		}
		observe(viewModel.title) {
			viewBinding.tvTitle.text = it
		}
		observe(viewModel.description) {
			viewBinding.tvDescription.text = it
		}
		observe(viewModel.imageRes) {
			// imageRes is used as a drawable resource id, so every value it emits must be one.
			viewBinding.ivImage.setImageResource(it)
		}
		observe(viewModel.buttonTitle) {
			viewBinding.btnDone.text = it
		}
	}

	override fun onStop() {
		super.onStop()
		// Hiding the keyboard on stop keeps an open input method from outliving the screen.
		requireActivity().hideKeyboard()
	}

	companion object {
		/** The delegated binding property, as app.screens.NavigationClickListener reads it. */
		@JvmField
		val propertyDelegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(TaxPermissionFragment::viewBinding)
	}
}
