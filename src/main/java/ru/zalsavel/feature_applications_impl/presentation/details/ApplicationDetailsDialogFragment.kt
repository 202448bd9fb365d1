package ru.zalsavel.feature_applications_impl.presentation.details

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding2.SideEffectHandler
import app.di.ApplicationDetailsViewModelFactory
import app.dialogs.listeners.DialogShowListener
import applicationdetails.ApplicationDetailsFunction
import applicationdetails.ApplicationDetailsReducer
import applicationdetails.ApplicationDetailsState
import applicationdetails.ApplicationDetailsViewModel
import applicationdetails.InjectedFragment
import applicationdetails.ReceiptVisibilityAction
import applicationsbinding.ApplicationDetailsLayoutBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlin.reflect.KProperty
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe
import ru.zalsavel.feature_applications_api.domain.model.ApplicationModel
import taxi.protaxi.R

/**
 * An operation's details as a bottom sheet: header, amount, the receipt row with its annul button. The
 * application comes in the arguments under APPLICATION_DETAILS_ITEM_ARG_KEY; the receipt and annul effects
 * are handled by SideEffectHandler kind 16.
 */
class ApplicationDetailsDialogFragment : InjectedFragment(0) {

    /** The assisted view-model factory the component injects (InjectedFragment variant 0). */
    @Inject
    lateinit var viewModelFactory: ApplicationDetailsViewModelFactory

    /** Built by ApplicationDetailsFunction 4 (the operation from the arguments) through the injected factory. */
    @JvmField
    val viewModel: Lazy<ApplicationDetailsViewModel> = viewModels { ApplicationDetailsFunction(this, 5).invoke() as ViewModelProvider.Factory }

    @Suppress("UNCHECKED_CAST")
    val binding11: ApplicationDetailsLayoutBinding by viewBinding(
        ApplicationDetailsReducer(5) as (ApplicationDetailsDialogFragment) -> ApplicationDetailsLayoutBinding
    )

    /** The operation shown, read once from the arguments (a missing one throws IllegalArgumentException). */
    val applicationModel: ApplicationModel by lazy { ApplicationDetailsFunction(this, 0).invoke() as ApplicationModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_application_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val application = applicationModel
        with(binding11) {
            tvApplicationTitle.text = application.title
            // The amount as the operation rows print money; the date and time in the app's display form.
            tvApplicationAmount.text = com.google.android.play.core.appupdate.b_2.d(application.amount)
            tvApplicationHeaderDate.text = application.date.format(java.time.format.DateTimeFormatter.ofPattern(ru.zalsavel.core.data.DateConversion.DISPLAY_DATE_TIME.format))
            tvApplicationAdditionalInfoDescription.text = application.description
            // The accounts the money went from and to; a side the operation has none of is left out.
            for ((account, caption, row) in listOf(
                Triple(application.fromAccount, tvApplicationDetailsTitleFrom, layoutApplicationDetailsRequisiteFrom),
                Triple(application.toAccount, tvApplicationDetailsTitleTo, layoutApplicationDetailsRequisiteTo),
            )) {
                caption.visibility = if (account != null) View.VISIBLE else View.GONE
                row.root.visibility = caption.visibility
                row.title.text = account?.title
                row.subtitle.text = account?.description
            }
            // 1 closes, 2 opens the receipt, 3 asks for the annul reasons
            ibApplicationHeaderClose.setOnClickListener { ApplicationDetailsFunction(this@ApplicationDetailsDialogFragment, 1).invoke() }
            receiptLayout.root.setOnClickListener { ApplicationDetailsFunction(this@ApplicationDetailsDialogFragment, 2).invoke() }
            annulReceiptButton.setOnClickListener { ApplicationDetailsFunction(this@ApplicationDetailsDialogFragment, 3).invoke() }
        }
        val receiptState = ReceiptVisibilityAction(this, 0)
        val progress = ReceiptVisibilityAction(this, 1)
        @Suppress("UNCHECKED_CAST")
        (viewModel.value as ContainerHost<ApplicationDetailsState, Any>).observe(
            viewLifecycleOwner,
            state = {
                receiptState.invoke(it.isReceiptActive)
                progress.invoke(it.isLoading)
            },
            sideEffect = { SideEffectHandler(16, this).invoke(it, null) },
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(DialogShowListener(this, this@ApplicationDetailsDialogFragment, 2)) }

    companion object {
        /** The delegated binding property, as the Java callers index it. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(ApplicationDetailsDialogFragment::binding11)
    }
}
