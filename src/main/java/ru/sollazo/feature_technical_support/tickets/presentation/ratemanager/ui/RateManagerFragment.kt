package ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.binding2.SideEffectHandler
import extensions.setOnSafeClickListener
import mvi.EffectPresenter
import mvi.EffectPresenterBuilder
import org.orbitmvi.orbit.viewmodel.observe
import app.ticket.rating.RateManagerViewModel
import ratemanagerui.BaseRateManagerFragment
import ratemanagerui.CloseRateManager
import ratemanagerui.RateManagerCancelled
import ratemanagerui.RateManagerSent
import ru.sollazo.feature_technical_support.databinding.FragmentRateManagerBinding
import screen.ScreenConfig
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.ViewModelFactory

/**
 * A sent rating reports true (through the app's effect handler) and dialog?.cancel() reports
 * false; dismiss() closes the dialog with no result.
 */
class RateManagerFragment : BaseRateManagerFragment() {

    private var presenter: EffectPresenter? = null

    lateinit var viewModelFactory: ViewModelFactory

    private val binding by viewBinding(FragmentRateManagerBinding::bind)

    private val screenConfig = ScreenConfig(23)

    private val viewModel: RateManagerViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Effects go through presenter?, which stays null until it is built below, so any effect
        // handled before then is dropped.
        viewModel.observe(
            viewLifecycleOwner,
            { state -> binding.btnRateManagerSend.isEnabled = state.isSendEnabled },
            { effect -> presenter?.handle(effect) },
        )

        // The fromUser flag is ignored, so rating changes made in code are forwarded too.
        binding.rbRateManager.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.onRatingChanged(rating)
        }
        // A null text is passed as an empty string, so the view model never gets null.
        binding.etRateManagerDissatisfaction.doAfterTextChanged { text ->
            viewModel.onDissatisfactionChanged(text?.toString().orEmpty())
        }

        binding.btnRateManagerSend.setOnSafeClickListener {
            viewModel.onSendClick()
        }

        binding.btnRateManagerCancel.setOnSafeClickListener {
            viewModel.onCancelClick()
        }

        presenter = EffectPresenterBuilder(9).apply {
            on(CloseRateManager) { dismiss() }
            // The details screen is told the rating was sent (true) before the dialog closes.
            on(RateManagerSent) { SideEffectHandler(4, this@RateManagerFragment).invoke(RateManagerSent, null) }
            // cancel(), unlike dismiss(), reaches onCancel, which posts the "not sent" result.
            on(RateManagerCancelled) { dialog?.cancel() }
        }.build()
    }

    /**
     * The same string is used as request key and bundle key, and only false is ever posted here.
     */
    override fun onCancel(dialog: DialogInterface) {
        // сообщаем вызывающему экрану, что оценка не была отправлена
        requireActivity().supportFragmentManager.setFragmentResult(
            "RATE_MANAGER_RATE_SENT_RESULT_KEY",
            bundleOf("RATE_MANAGER_RATE_SENT_RESULT_KEY" to false),
        )
    }

}
