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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.zalsavel.feature_orders_impl.databinding.FragmentOrderDetailsEmbeddedBinding
import taxi.protaxi.R

class OrderDetailsEmbeddedFragment : BaseInjectableFragment(R.layout.fragment_order_details_embedded, 26) {

    private var _stickyFooterBinding: MapControlsBinding? = null

    private val stickyFooterBinding: MapControlsBinding
        get() = checkNotNull(_stickyFooterBinding) { "_stickyFooterBinding can not be null" }

    private var orderDetailsController: OrderDetailsSheet? = null

    override val viewModel: OrderDetailsViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private val verificationResultLauncher =
        registerForActivityResult(VerificationContract()) { isSuccessful ->
            viewModel.handleVerificationResult(isSuccessful)
        }

    private val pickerLauncher =
        registerForActivityResult(EntryPhotoContract(0)) { uri ->
            uri?.let { viewModel.updateWorktimePhoto(it) }
        }

    val binding by viewBinding(FragmentOrderDetailsEmbeddedBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().findViewById<View>(R.id.cl_orders_map).findFragment<Fragment>()
            .setFragmentResultListener("WORK_TIME_SHEET_VERIFICATION_RESULT_KEY") { _, bundle ->
                viewModel.notifySolsaDexVerificationResult(bundle)
            }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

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
            sheetBehavior = cachedSheetBehavior,
            body = binding.layoutOrderDetailsEmbedded,
            footer = stickyFooterBinding,
            viewModel = viewModel,
            onAction = { viewModel.onOrderButtonClick(it, true) }
        )
    }

    override fun getContainer(): NavController =
        requireActivity().findViewById<View>(R.id.cl_orders_map).findNavController()


    override fun onDestroyView() {
        // Remove sticky footer from parent layout
        binding.root.removeView(stickyFooterBinding.root)
        _stickyFooterBinding = null
        super.onDestroyView()
    }

    companion object
}
