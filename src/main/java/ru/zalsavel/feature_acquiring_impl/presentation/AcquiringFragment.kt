/*
 * A bottom sheet that shows a payment form in a WebView and reports the form's outcome to whoever
 * opened it through the fragment result API. It works in three steps. onAttach makes sure a view
 * model factory exists. onViewCreated wires the close button and the WebView, then observes the
 * view model: each state's url is loaded into the page, and events go to processNewEvent. Every
 * way out sends a result under the request key from the arguments: the close button and a dialog
 * cancel send CANCELLED, and a NavigatedBackWithResult event sends its own result. When shown, the
 * sheet is fixed at 70% of the screen height.
 */
package ru.zalsavel.feature_acquiring_impl.presentation

import acquiring.flow.AcquiringState
import acquiring.flow.NavigatedBackWithResult
import acquiring.flow.AcquiringViewModel
import acquiring.flow.AcquiringViewModelLazy
import app.di.AppComponent
import app.di.ProviderSwitch
import ru.zalsavel.app.WalletApp
import acquiring.flow.FormWebViewClient
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.base.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import factory.AcquiringViewModelFactory
import javax.inject.Inject
import modelwatcher.ModelWatcher
import modelwatcher.ModelWatcherBuilder
import org.orbitmvi.orbit.viewmodel.observe
import ru.zalsavel.feature_acquiring_api.presentation.model.AcquiringResultModel
import ru.zalsavel.feature_acquiring_impl.databinding.FragmentAcquiringBinding
import taxi.protaxi.R
import by.kirich1409.viewbindingdelegate.viewBinding

class AcquiringFragment : BaseFragment2(R.layout.fragment_acquiring) {

    /**
     * The factory lambda runs on the first read of viewModel, so viewModelFactory must already be
     * set by then; onAttach makes sure of that.
     */
    private val viewModel: AcquiringViewModel by viewModels { viewModelFactory }

    override fun viewModel(): BaseViewModel = viewModel
    val binding by viewBinding(FragmentAcquiringBinding::bind)
    /**
     * Built in onViewCreated and called only from the state observer, so it is never read before
     * it is assigned.
     */
    lateinit var modelWatcher: ModelWatcher<AcquiringState>

    @Inject
    lateinit var viewModelFactory: AcquiringViewModelFactory

    /** The app component's provider switch, which [AcquiringViewModelLazy] asks for before it builds the view model. */
    @JvmField var viewModelAssistedFactory: ProviderSwitch? = null

    /** Nothing injects this sheet (a BaseFragment2): its factory is set on the attach, as the top-up sources sheet's is. */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // A factory that was already injected is kept; only a missing one is built from the
        // application's component. The application context must be a WalletApp, or the cast
        // throws.
        if (!::viewModelFactory.isInitialized) {
            viewModelAssistedFactory = ProviderSwitch((context.applicationContext as WalletApp).generatedComponent() as AppComponent)
            viewModelFactory = AcquiringViewModelLazy(this, 1).invoke() as AcquiringViewModelFactory
        }
    }

    /**
     * Lint's warning is silenced for the javaScriptEnabled line below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.run {
            setNavigationIcon(R.drawable.ic_stroke_cross)
            title = ""
            // CANCELLED is sent before navigating up, so the caller gets a result even though the
            // sheet was closed by hand.
            setNavigationOnClickListener {
                sendResult(AcquiringResultModel.CANCELLED)
                navController().navigateUp()
            }
        }

        binding.webView.run {
            settings.javaScriptEnabled = true
            webViewClient = FormWebViewClient(0, this@AcquiringFragment)
        }

        val builder = ModelWatcherBuilder<AcquiringState>(9)
        builder.watch(AcquiringState::url) { url: String ->
            binding.webView.loadUrl(url)
        }
        modelWatcher = builder.build()

        // Observing on the view's lifecycle stops updates when the view is destroyed; each state
        // is cast to AcquiringState before the watcher sees it.
        viewModel.observe(viewLifecycleOwner, { modelWatcher(it as AcquiringState) }, ::processNewEvent)
    }

    /**
     * A dialog cancel, such as back or a tap outside, reports CANCELLED just as the close button
     * does.
     */
    override fun onCancel(dialog: DialogInterface) {
        sendResult(AcquiringResultModel.CANCELLED)
    }

    /**
     * The result bundle holds the model under "stateResult" and is keyed by the caller's own
     * request key. Both requireArguments and the missing key throw IllegalStateException, so the
     * sheet must be opened with that argument.
     */
    fun sendResult(result: AcquiringResultModel) {
        val requestKey = requireArguments().getString(REQUEST_ARG_KEY)
            ?: throw IllegalStateException("REQUEST_ARG_KEY can't be null")

        setFragmentResult(
            requestKey = requestKey,
            result = bundleOf(EVENT_STATE_RESULT to result)
        )
    }

    /** The form's outcome goes back to the caller and the sheet closes. */
    private fun processNewEvent(event: Any) {
        // Any other event is ignored.
        if (event is NavigatedBackWithResult) {
            sendResult(event.result)
            navController().navigateUp()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { _ ->
                val bottomSheet = this.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

                BottomSheetBehavior.from(bottomSheet).apply {
                    // Uses the whole screen's metrics, not the window's; on a 2400 px tall screen
                    // this gives 1680.
                    val heightValue = (Resources.getSystem().displayMetrics.heightPixels * 0.70).toInt()

                    // Expanded and with skipCollapsed set, the sheet has no half-open step. With
                    // dragging off it can't be swiped away, and the equal peek and layout heights
                    // pin it at heightValue.
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    isDraggable = false
                    peekHeight = heightValue
                    bottomSheet.layoutParams.height = heightValue
                    bottomSheet.setBackgroundResource(android.R.color.transparent)
                }
            }
        }

    companion object {
        /** The delegated binding property, as app.dialogs.listeners.DialogShowListener reads it. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(AcquiringFragment::binding)

        private const val REQUEST_ARG_KEY = "requestKey"
        private const val EVENT_STATE_RESULT = "stateResult"
    }
}
