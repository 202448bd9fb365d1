/*
 * Shows order details as a bottom sheet dialog whose view model is created lazily from the store
 * of an owner resolved on first access. When the dialog is built, the fragment also inflates map
 * controls into the dialog window and installs a show listener. Two activity result launchers are
 * registered while the fragment is constructed. Cancelling the sheet posts an empty fragment
 * result under the request key taken from the arguments.
 */
package ru.zalsavel.feature_orders_impl.orders.presentation.details

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.createViewModelLazy

import kj.BaseBottomSheetFragment as BaseBottomSheetDialogFragment

import corebinding.MapControlsBinding

import app.dialogs.listeners.DialogShowListener

import kotlin.LazyThreadSafetyMode

import androidx.lifecycle.ViewModelStoreOwner

import app.base.BaseViewModel

import app.orderdetails.OrderDetailsLambda
import app.orderdetails.OrderDetailsResultCallback
import app.orderdetails.OrderDetailsSelector
import app.orderdetails.OrderDetailsSheet
import orderdetails.OrderDetailsViewModel

import app.belvavia.FragmentProvider

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult

import results.FileUtils

import taxi.protaxi.R

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.ViewModelProvider
import orderbinding.BottomSheetBinding

import by.kirich1409.viewbindingdelegate.viewBinding

@Suppress("UNCHECKED_CAST")
class OrderDetailsFragment : BaseBottomSheetDialogFragment(R.layout.layout_order_details, 3) {

    override fun getTheme(): Int = R.style.ThemeOverlay_Jump_RoundedBottomSheetDialog

    lateinit var controlsBinding: MapControlsBinding

    lateinit var viewModelFactory: OrderDetailsSheet

    @JvmField val viewModelDelegate = run {
        val factoryProducer = OrderDetailsLambda(this, 2)
        // LazyThreadSafetyMode.NONE resolves the owner once without locking, so the view model
        // must first be touched from a single thread. If the provider returns something that is
        // not a ViewModelStoreOwner, the cast fails with ClassCastException.
        val owner = lazy(LazyThreadSafetyMode.NONE) { FragmentProvider(5, this).invoke() as ViewModelStoreOwner }
        // The extras step does not fail for owners that lack a default factory; they supply empty
        // extras.
        createViewModelLazy(
            OrderDetailsViewModel::class,
            { owner.value.viewModelStore },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
            { factoryProducer.invoke() as ViewModelProvider.Factory }
        )
    }

    private val viewModel by viewModelDelegate

    val binding by viewBinding { fragment: OrderDetailsFragment -> OrderDetailsSelector(4).invoke(fragment) as BottomSheetBinding }

    /**
     * Registering in field initializers meets the Activity Result API rule that launchers must be
     * registered before the fragment is created.
     */
    @JvmField val resultLauncher = registerForActivityResult(StartIntentSenderForResult(), OrderDetailsResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)

    @JvmField val otherResultLauncher = registerForActivityResult(RequestPermission(), OrderDetailsResultCallback(this, 1) as ActivityResultCallback<Boolean>)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The fragment's inflater is needed here, not the dialog's
            val inflater = this@OrderDetailsFragment.layoutInflater
            // This runs inside apply on the new dialog, so controlsBinding is set before the
            // dialog can show. Reading the lateinit earlier throws
            // UninitializedPropertyAccessException.
            controlsBinding = MapControlsBinding.inflate(inflater, window?.decorView as ViewGroup)
            setOnShowListener(DialogShowListener(this@OrderDetailsFragment, this, 3))
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCancel(dialog: DialogInterface) {
        // An absent requestKey argument throws IllegalArgumentException. Otherwise the result
        // delivered under that key is the empty Bundle.EMPTY.
        val request = requireNotNull(requireArguments().getString("requestKey")) { "requestKey must exist" }
        FileUtils.setFragmentResult(Bundle.EMPTY, this, request)
    }

    companion object {
        /** The delegated binding property, as app.dialogs.listeners.DialogShowListener reads it. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(OrderDetailsFragment::binding)
    }
}
