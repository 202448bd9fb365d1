/*
 * Shows one order's details in a bottom sheet embedded over the orders map, with a separate footer
 * of map controls added to the fragment's root outside the sheet. The view model is built with the
 * order taken from the arguments. onViewCreated hands the sheet behavior, both bindings and the
 * view model to OrderDetailsSheet, which passes some of its events back to onSideEffect. The
 * verification and photo contracts send their results to the view model, and so does a fragment
 * result from the map's host fragment.
 */
package app.orderdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.binding2.BaseInjectableFragment
import app.base.LambdaViewModelFactory
import androidx.activity.result.IntentSenderRequest
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.ui.messages.SnackbarHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import corebinding.MapControlsBinding
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.zalsavel.feature_orders_impl.databinding.FragmentOrderDetailsEmbeddedBinding
import taxi.protaxi.R

class OrderDetailsEmbeddedFragment : BaseInjectableFragment(R.layout.fragment_order_details_embedded, 26) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _stickyFooterBinding: MapControlsBinding? = null

    /**
     * Read outside that span, it throws IllegalStateException instead of returning a stale
     * binding.
     */
    private val stickyFooterBinding: MapControlsBinding
        get() = checkNotNull(_stickyFooterBinding) { "_stickyFooterBinding can not be null" }

    /**
     * Replaced by a new controller on each onViewCreated; onSideEffect reaches it through a
     * null-safe call.
     */
    @JvmField var orderDetailsController: OrderDetailsSheet? = null

    private val orderDetailsViewModel: OrderDetailsViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    override fun getViewModel(): OrderDetailsViewModel = orderDetailsViewModel

    /** Builds the view model through the app's factory and hands it the order of the arguments. */
    private val viewModelFactory
        get() = LambdaViewModelFactory {
            // Under a key of its own (the lazy stores it under the default key; a second put under one key clears it).
            ViewModelProvider(this, defaultViewModelProviderFactory)[OrderDetailsViewModel::class.java.name + ":created", OrderDetailsViewModel::class.java].also {
                // Throws when the arguments lack an OrderModel under "order", so the view model
                // cannot be built without one.
                it.setOrder(requireNotNull(BundleCompat.getParcelable(requireArguments(), "order", OrderModel::class.java)), true)
            }
        }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment starts; launched for NavigatedToTurnGps.
     */
    @JvmField val verificationResultLauncher =
        registerForActivityResult(VerificationContract()) { isSuccessful ->
            viewModel.handleVerificationResult(isSuccessful)
        }

    /**
     * A null uri, when no photo comes back, leaves the view model untouched.
     */
    @JvmField val pickerLauncher =
        registerForActivityResult(EntryPhotoContract(0)) { uri ->
            uri?.let { viewModel.updateWorktimePhoto(it) }
        }

    val binding by viewBinding(FragmentOrderDetailsEmbeddedBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens on the fragment hosting the cl_orders_map view, so the activity layout must hold
        // that view by onCreate; otherwise the !! or findFragment throws.
        requireActivity().findViewById<View>(R.id.cl_orders_map)!!.findFragment<Fragment>()
            .setFragmentResultListener("WORK_TIME_SHEET_VERIFICATION_RESULT_KEY") { _, bundle ->
                viewModel.notifySolsaDexVerificationResult(bundle)
            }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is attached once per view, and the same behavior goes to the sheet
        // controller.
        val cachedSheetBehavior = BottomSheetBehavior.from(binding.layoutOrderDetailsEmbedded.root)
            .also { it.addBottomSheetCallback(OrderDetailsSheetCallback(this)) }

        // Create sticky footer binding
        _stickyFooterBinding = MapControlsBinding
            .inflate(layoutInflater, binding.layoutOrderDetailsEmbedded.root)

        // Add sticky footer to the root layout (outside of sheet)
        binding.root.addView(stickyFooterBinding.root)

        // Initialize the order details sheet with the sticky footer
        orderDetailsController = OrderDetailsSheet(
            fragment = this,
            bottomSheet = cachedSheetBehavior,
            contentBinding = binding.layoutOrderDetailsEmbedded,
            buttonsBinding = stickyFooterBinding,
            viewModel = viewModel,
            callbacks = { effect: Any? -> onSideEffect(effect as ConfirmationState) }
        )
    }

    /** The sheet's events that the fragment itself carries out (the sheet handles the others). */
    private fun onSideEffect(effect: ConfirmationState) {
        // Kinds not listed here do nothing; the collapse reads the behavior from the same sheet
        // view that onViewCreated used.
        when (effect) {
            is NavigatedToTurnGps -> verificationResultLauncher.launch(IntentSenderRequest.Builder(effect.resolution).build())
            is NavigatedToPersistentSheet -> BottomSheetBehavior.from(binding.layoutOrderDetailsEmbedded.root).state =
                BottomSheetBehavior.STATE_COLLAPSED
            is NavigatedToSolsaDexVerificationExplanation ->
                orderDetailsController?.showTimesheetDialog { pickerLauncher.launch(android.Manifest.permission.CAMERA) }
            is NavigatedToSolsaDexVerification -> getNavController()
                .navigate(R.id.action_global_solsaDexVerificationFragment, bundleOf("bidId" to effect.bidId))
            is ShownLocationProviderNotFound ->
                SnackbarHelper.showDefaultMessage(requireActivity(), getString(R.string.core_location_provider_not_found))
        }
    }

    /**
     * Navigation uses the controller found from the map container, not this fragment's own host;
     * the !! throws when that view is absent.
     */
    override fun getNavController(): NavController =
        requireActivity().findViewById<View>(R.id.cl_orders_map)!!.findNavController()


    /**
     * The footer was added to binding.root rather than the sheet, so it is removed from there.
     */
    override fun onDestroyView() {
        // Remove sticky footer from parent layout
        binding.root.removeView(stickyFooterBinding.root)
        // Afterwards stickyFooterBinding throws rather than handing out the destroyed view's
        // footer.
        _stickyFooterBinding = null
        super.onDestroyView()
    }

    companion object {
        /** The fragment's delegated properties, as the Java side effect handler (TicketDetailsActionAdapter kind 8) reads them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(OrderDetailsEmbeddedFragment::binding, OrderDetailsEmbeddedFragment::orderDetailsViewModel)
    }
}
