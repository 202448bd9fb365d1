/*
 * Shows an action button and a change-status button whose text, loading state and visibility come
 * from TalbeNexViewModel. Clicks go to the view model, and its messages appear as short toasts. A
 * change-status request notifies the caller and then closes the screen.
 */
package ru.zalsavel.features.selfemploymentconfirmation.presentation

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import ru.zalsavel.databinding.FragmentTalbeNexBinding

import talbenex.TalbeNexViewModel

import ui.setOnSafeClickListener

import by.kirich1409.viewbindingdelegate.viewBinding

// Фрагмент подтверждения статуса "самозанятый"
@AndroidEntryPoint
internal class TalbeNexFragment :
		Hilt_TalbeNexFragment() {

	// Данные

	override val viewModel: TalbeNexViewModel by viewModels()

	override fun isBottomNavigationVisible(): Boolean =
		false

	// View

	private val viewBinding: FragmentTalbeNexBinding by
	viewBinding(FragmentTalbeNexBinding::bind)

	// Overrides

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Действия

		viewBinding.btnAction.setOnSafeClickListener(viewModel::onActionClick)
		// Both buttons hand their clicks straight to view model methods, and the fragment keeps no
		// state of its own.
		viewBinding.btnChangeStatus.setOnSafeClickListener(viewModel::onChangeStatusClick)

		// Наблюдатели

		observe(viewModel.isActionLoading) {
			viewBinding.btnAction.isLoading = it
		}
		observeEvent(viewModel.messages) {
			Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
		}
		observe(viewModel.actionTitle) {
			viewBinding.btnAction.text = it
		}
		observe(viewModel.isChangeStatusVisible) {
			viewBinding.btnChangeStatus.isVisible = it
		}
		// Another legal form asked for: the caller gets LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY under its requestKey, and the screen closes.
		observeEvent(viewModel.changeStatusRequests) {
			// Without a requestKey argument no result is sent, but the screen still closes below.
			arguments?.getString("requestKey")?.let { key ->
				setFragmentResult(key, bundleOf("LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY" to Bundle.EMPTY))
			}
			// The screen pops on every change-status event, whether or not a result went out.
			findNavController().popBackStack()
		}
	}
}
