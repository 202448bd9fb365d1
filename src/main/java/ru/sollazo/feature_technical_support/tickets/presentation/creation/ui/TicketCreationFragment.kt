/*
 * Builds the support ticket creation screen: one list adapter for topic, message, attachment,
 * loading and error rows, plus create and cancel buttons and a toolbar back arrow. View model
 * state reaches the views through a property-to-callback delegate set up in onViewCreated, and
 * one-off events go to the injected Router. Row taps call the view model directly. File picking
 * goes through an activity-result launcher, and topic choice comes back as a fragment result;
 * TicketResultListener handles both.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.creation.ui

import adapter.DelegationAdapter
import app.binding2.BaseInjectableFragment
import app.binding2.CreationAvailableProperty
import app.binding2.ItemsProperty
import app.binding2.LoadingProperty
import app.binding2.TicketCreationAction
import app.binding2.TicketCreationCallback
import app.binding2.TicketResultListener
import app.orders.OrdersController
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import attachment.attachmentDelegate
import decoration.SpacingDecoration
import delegates.attachFileDelegate
import delegates.errorDelegate
import delegates.loadingDelegate
import delegates.messageDelegate
import delegates.topicDelegate
import diff.TicketCreationDiffCallback
import extensions.onClick
import javax.inject.Inject
import kotlin.reflect.KProperty
import navigation.Router
import observer.bind
import render.BindingDelegate
import ru.sollazo.feature_technical_support.databinding.FragmentTechnicalSupportWithButtonsBinding
import statedelegate.delegate
import taxi.protaxi.R
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.TicketCreationViewModel

/**
 * Inflates fragment_technical_support_with_buttons, the layout that
 * FragmentTechnicalSupportWithButtonsBinding binds to, so the two must stay in step.
 */
class TicketCreationFragment : BaseInjectableFragment(R.layout.fragment_technical_support_with_buttons, 0) {

    /**
     * Assigned in onViewCreated before bind starts sending states to it; lateinit has no default,
     * so reading it earlier throws.
     */
    private lateinit var handlers: BindingDelegate

    @Inject
    lateinit var router: Router

    private val binding by viewBinding(FragmentTechnicalSupportWithButtonsBinding::bind)
    /**
     * Scoped to this fragment, so the same instance outlives view recreation and configuration
     * changes for as long as the fragment lives.
     */
    private val creationViewModel: TicketCreationViewModel by viewModels()
    override fun getViewModel(): TicketCreationViewModel = creationViewModel

    /** The screen's views, as its compiled glue reads them. */
    fun getBinding4(): FragmentTechnicalSupportWithButtonsBinding = binding

    /** Set by the screen's injection. */
    lateinit var helper: OrdersController

    private val inputState = TicketCreationInputState()

    /**
     * Registered in a field initializer because the Activity Result API only allows registration
     * before the fragment is started; the picked file goes to TicketResultListener, not to this
     * class.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TicketResultListener(this) as ActivityResultCallback<ActivityResult>)

    /**
     * Built once per fragment instance and attached again to each new list view, so the row
     * lambdas read viewModel and resultLauncher only when tapped. Each delegate draws one kind of
     * row. Its tap goes to the view model, except file attach, which opens the picker.
     */
    @JvmField
    val topicsAdapter = DelegationAdapter(
        TicketCreationDiffCallback,
        topicDelegate { viewModel.onTopicClicked() },
        messageDelegate(TicketCreationCallback(this, 5)::invoke),
        attachFileDelegate { resultLauncher.launch(filePickerIntent()) },
        loadingDelegate(),
        errorDelegate { viewModel.repeatTicketCreation() },
        attachmentDelegate(onRemoveClick = { viewModel.onAttachmentRemoved(it) })
    )

    override fun onResume() {
        super.onResume()
        // Registered on the activity's fragment manager, so the topic screen must post
        // "TOPIC_RESULT_KEY" there; passing this ties delivery to this fragment's lifecycle. Set
        // again on each return: the manager keeps one listener a key, and a form opened over this
        // one took the key over and dropped it when it closed.
        requireActivity().supportFragmentManager.setFragmentResultListener("TOPIC_RESULT_KEY", this, TicketResultListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must exist before bind below, since bind hands every state to handlers.render. Each of
        // the three state properties maps to a TicketCreationCallback with its own number.
        handlers = delegate {
            on(ItemsProperty.instance, TicketCreationCallback(this@TicketCreationFragment, 0)::invoke)
            on(CreationAvailableProperty.instance, TicketCreationCallback(this@TicketCreationFragment, 1)::invoke)
            on(LoadingProperty.instance, TicketCreationCallback(this@TicketCreationFragment, 2)::invoke)
        }

        with(binding.toolbar) {
            setTitle(R.string.ticket_creation_title)
            // The back arrow uses action 1, distinct from create (0) and cancel (2) below.
            setNavigationOnClickListener { TicketCreationAction(this@TicketCreationFragment, 1).invoke() }
        }

        with(binding) {
            btnTechnicalSupportPositive.setText(R.string.ticket_creation_create_button_title)
            negativeButton.setText(R.string.ticket_creation_cancel_button_title)

            btnTechnicalSupportPositive.onClick(TicketCreationAction(this@TicketCreationFragment, 0)::invoke)
            negativeButton.onClick(TicketCreationAction(this@TicketCreationFragment, 2)::invoke)
        }

        with(binding.list) {
            // The layout manager and decoration are new for each view, but the adapter is the same
            // field instance every time.
            adapter = topicsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpacingDecoration(0, TicketCreationCallback(this@TicketCreationFragment, 3)))
        }

        // Renders view model state through the handlers and forwards one-off events to the router
        bind(
            viewModel,
            viewLifecycleOwner,
            { state -> handlers.render(state) },
            { event -> router.navigate(event) }
        )
    }

    /**
     * Always reports that this screen is not a root screen.
     */
    fun isRootScreen(): Boolean = false

    companion object {
        /** The screen's delegated properties, as its compiled glue reads them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(TicketCreationFragment::binding)
    }
}
