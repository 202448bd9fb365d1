/*
 * An agreement-signing screen: a RecyclerView of rows drawn by type-specific delegates, a terms
 * switch and a sign button, all forwarding input to NorlaRoViewModel. Field edits reach onNewValue
 * with NorlaRoFieldId keys, the switch reaches onTermsAcceptedChange, the button reaches
 * onActionClicked, and both back paths reach onBackPressed. In onViewCreated a watcher is built
 * that maps each state property onto the list items, the switch, the button and the progress
 * views. The view model's state goes to that watcher, and its one-off events go to
 * SideEffectHandler. viewModelFactory must be injected before the view model is first read.
 */
package ru.zalsavel.feature_agreement_impl.presentation

import adapters.OrdersDelegateAdapter
import app.agreement.signing.AgreementFieldListener
import app.agreement.signing.AgreementLinkProperty
import app.agreement.signing.NorlaRoObserver
import norlaro.NorlaRoViewModel
import norlaro.onActionClicked
import norlaro.onBackPressed
import norlaro.onNewValue
import norlaro.onTermsAcceptedChange
import app.agreement.signing.ItemsProperty
import app.agreement.signing.LoadingStateProperty
import app.agreement.signing.SignEnabledProperty
import app.agreement.signing.SigningProperty
import app.agreement.signing.TermsAcceptedProperty
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.BaseInjectableFragment
import app.binding2.SideEffectHandler
import app.presentation.binding.DatePickerDelegate
import app.presentation.binding.InflaterDelegate
import app.presentation.binding.InstanceOfPredicate
import app.presentation.binding.ViewHolderFactory
import clicks.onClick
import app.base.DiffCallbackWithPayload
import ui.decoration.SpacingDecoration
import delegates.BindingAdapterDelegate
import delegates.infoDelegate
import delegates.maskedTextInputDelegate
import delegates.paymentDelegate
import delegates.textInputDelegate
import factory.AgreementSigningViewModelFactory
import javax.inject.Inject
import app.binding.ModelNode
import statewatch.AdapterDelegatesBuilder as ModelWatcherBuilder
import org.orbitmvi.orbit.viewmodel.observe
import ru.zalsavel.feature_agreement_impl.databinding.FragmentNorlaRoBinding
import taxi.protaxi.R
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Agreement signing fragment.
 */

class NorlaRoFragment : BaseInjectableFragment(R.layout.fragment_agreement_signing, 4) {

    /**
     * Built when the fragment is constructed. The input callbacks read viewModel only when a value
     * changes, and the date picker gets childFragmentManager through a lambda, so neither is
     * touched this early.
     */
    @JvmField val adapter = OrdersDelegateAdapter(
        DiffCallbackWithPayload.INSTANCE,
        paymentDelegate(),
        infoDelegate(),
        textInputDelegate(false) { value: String? ->
            viewModel.onNewValue(NorlaRoFieldId.EMAIL.value, value)
        },
        maskedTextInputDelegate { value: String? ->
            viewModel.onNewValue(NorlaRoFieldId.PASSPORT_NUMBER.value, value)
        },
        com.bumptech.glide.c_2.Y(null, 2),
        BindingAdapterDelegate(
            ViewHolderFactory.VARIANT_3,
            InstanceOfPredicate(3),
            DatePickerDelegate({ childFragmentManager }, AgreementFieldListener(this, 2)),
            InflaterDelegate.VARIANT_0
        )
    )
    val binding by viewBinding(FragmentNorlaRoBinding::bind)

    /**
     * Lazy: the factory is read on the first getViewModel call, after injection.
     */
    private val viewModelLazy = viewModels<NorlaRoViewModel> { viewModelFactory }

    override fun getViewModel(): NorlaRoViewModel = viewModelLazy.value

    @Inject
    lateinit var viewModelFactory: AgreementSigningViewModelFactory

    /**
     * Assigned in onViewCreated; the state observer below only uses it after that.
     */
    lateinit var modelWatcher: ModelNode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NorlaRoFragment.adapter
            // Section titles get more space above them than the other rows (kind 1).
            addItemDecoration(SpacingDecoration(1, itemsOf(this@NorlaRoFragment.adapter)))
        }

        binding.titleView.run {
            movementMethod = LinkMovementMethod.getInstance()
        }

        // The accessibility description follows the checked state first, and then the view model
        // is told.
        binding.receiptSwitch.setOnCheckedChangeListener { checkboxButton, checked ->
            checkboxButton.contentDescription =
                getString(R.string.checkbox_checked_description, checked)
            viewModel.onTermsAcceptedChange(checked)
        }
        binding.btnNorlaRo.onClick {
            viewModel.onActionClicked()
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view. Back goes to the
        // view model instead of popping the screen.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            })

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }

        val builder = ModelWatcherBuilder(9)
        builder.accept(ItemsProperty.ITEMS) { items ->
            adapter.items = items
        }
        builder.accept(TermsAcceptedProperty.TERMS_ACCEPTED) { accepted ->
            if (binding.receiptSwitch.isChecked != accepted) {
                binding.receiptSwitch.isChecked = accepted
            }
        }
        builder.accept(SignEnabledProperty.SIGN_ENABLED) { enabled ->
            binding.btnNorlaRo.isEnabled = enabled
        }
        // While signing, the button is swapped for a progress bar so it can't be pressed again.
        builder.accept(SigningProperty.SIGNING) { isLoading ->
            binding.btnNorlaRo.isVisible = !isLoading
            binding.progressBar.isVisible = isLoading
        }
        // While loading, the whole list is hidden behind the progress container.
        builder.accept(LoadingStateProperty.LOADING_STATE) { isLoading ->
            binding.list.isVisible = !isLoading
            binding.progressBarContainer.isVisible = isLoading
        }
        // The agreement's URL fills the terms text beside the switch; it opens only when its link is tapped.
        builder.accept(AgreementLinkProperty.AGREEMENT_LINK, NorlaRoObserver(this, 1)::invoke)
        modelWatcher = builder.build()

        // Each emitted state runs every accepted property callback; events go to processNewEvent.
        viewModel.observe(viewLifecycleOwner, modelWatcher::invoke, ::processNewEvent)
    }

    override fun isDefaultBackHandlingEnabled(): Boolean = false

    /** requireContext() under the name that the first commit's observer (NorlaRoObserver) calls. */
    fun q(): Context = requireContext()

    /** The view model's one-off events: a signed agreement goes back to the caller with its result. */
    private fun processNewEvent(event: Any) {
        // A new handler is created for every event.
        SideEffectHandler(12, this).invoke(event, null)
    }
}
