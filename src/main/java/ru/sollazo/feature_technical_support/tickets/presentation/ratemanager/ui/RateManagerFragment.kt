package ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.binding.ModelNode
import app.binding.PropertyBinding
import app.binding.WatchStrategy
import app.binding2.BindingFactory
import app.binding2.SideEffectHandler
import app.ratemanager.ui.LoadingProperty
import app.ratemanager.ui.RateManagerActionLambda
import app.ratemanager.ui.RatingChangeListener
import app.ratemanager.ui.SendButtonEnabledProperty
import app.ratemanager.ui.ShouldShowDissatisfactionFormProperty
import app.ratemanager.ui.RateManagerViewUpdater
import app.ratemanager.ui.UiStateCollector
import app.ticket.rating.RateManagerState
import app.ui.binding.FeedbackFormBinding
import kotlin.reflect.KProperty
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

    /** Binds this dialog's view as the state glue reads it (FeedbackFormBinding, BindingFactory's case 1). */
    @JvmField
    val bindingFactory = BindingFactory(1)

    /** Renders RateManagerUiState (UiStateCollector maps the state): the form, send and the progress. */
    lateinit var modelWatcher: ModelNode

    fun getBinding8(): FeedbackFormBinding = bindingFactory.createBinding(this) as FeedbackFormBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Effects go through presenter?, which stays null until it is built below, so any effect
        // handled before then is dropped.
        // Built before observe: UiStateCollector hands each state, mapped, to this watcher.
        modelWatcher = ModelNode(listOf(
            PropertyBinding(ShouldShowDissatisfactionFormProperty.INSTANCE, RateManagerViewUpdater(this, 0), WatchStrategy.DEFAULT.changed),
            PropertyBinding(SendButtonEnabledProperty.INSTANCE, RateManagerViewUpdater(this, 1), WatchStrategy.DEFAULT.changed),
            PropertyBinding(LoadingProperty.INSTANCE, RateManagerViewUpdater(this, 2), WatchStrategy.DEFAULT.changed),
        ), HashMap())
        viewModel.observe(
            viewLifecycleOwner,
            UiStateCollector(this, null) as suspend (RateManagerState) -> Unit,
            { effect -> presenter?.handle(effect) },
        )

        // The fromUser flag is ignored, so rating changes made in code are forwarded too.
        binding.rbRateManager.setOnRatingBarChangeListener(RatingChangeListener(this))
        // A null text is passed as an empty string, so the view model never gets null.
        binding.etRateManagerDissatisfaction.doAfterTextChanged { text ->
            viewModel.onDissatisfactionChanged(text?.toString().orEmpty())
        }

        binding.btnRateManagerSend.setOnSafeClickListener(RateManagerActionLambda(this, 0)::runAction)

        binding.btnRateManagerCancel.setOnSafeClickListener(RateManagerActionLambda(this, 1)::runAction)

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


    companion object {
        /** The dialog's delegated properties, as its compiled glue reads them before each binding lookup. */
        @JvmField
        val PROPERTIES: Array<KProperty<*>> = arrayOf(RateManagerFragment::binding)
    }
}
