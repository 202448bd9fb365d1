/*
 * Shows one support ticket's conversation and forwards user actions to TicketDetailsViewModel.
 * Each state the view model emits goes through messageSorter into a TicketDetailsState, which
 * stateRenderer spreads over the toolbar, menu, input, send button and message list; events go to
 * handleEvent. The picked-file result and the rating result set on the activity's fragment manager
 * both go to callbacks. onStart asks the view model to update the ticket and onStop cancels its
 * updateJob.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.details.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.binding2.BaseInjectableFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import decoration.ListDividerDecoration
import delegates.supportMessageDelegate
import delegates.ticketClosedDelegate
import delegates.ticketDateDelegate
import delegates.userFileMessageDelegate
import delegates.userMessageDelegate
import di.TicketDetailsViewModelFactory
import diff.TicketDetailsDiffCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as c_2
import views.setOnClick
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe
import app.orders.OrdersController
import rating.ticketRateDelegate
import render.StateRenderer
import rendering.StateRendererBuilder
import ru.sollazo.feature_technical_support.databinding.FragmentTicketDetailsBinding
import taxi.protaxi.R
import tracking.VisibleMessagesTracker
import viewmodel.TicketDetailsState
import viewmodel.TicketDetailsViewModel
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * Фрагмент детального просмотра тикета.
 */
internal class TicketDetailsFragment :
    BaseInjectableFragment(R.layout.fragment_ticket_details, 1) {

    /**
     * Read by the viewModels delegate only when the view model is first created, so it has to be
     * injected before that.
     */
    @Inject
    lateinit var viewModelFactory: TicketDetailsViewModelFactory

    /**
     * Built in onViewCreated; the state callback reads it, so it has to be in place before the
     * first state is rendered.
     */
    lateinit var stateRenderer: StateRenderer

    @Inject
    lateinit var router: OrdersController

    /**
     * Bound to the fragment's view, so it is usable only between view creation and destruction.
     */
    val binding by viewBinding(FragmentTicketDetailsBinding::bind)

    private val detailsViewModel: TicketDetailsViewModel by viewModels { viewModelFactory }
    override fun getViewModel(): TicketDetailsViewModel = detailsViewModel

    /** Set by the screen's injection. */
    lateinit var ordersController: OrdersController

    /**
     * Created with the fragment, so it outlives a view that is destroyed and rebuilt.
     */
    private val visibleMessagesTracker = VisibleMessagesTracker(21)

    /**
     * Link taps in the three message kinds open through openUrl, while rating and attachment taps
     * go to the view model; rows arrive through the items binding in onViewCreated.
     */
    @JvmField
    val messageAdapter = delegates.TicketMessagesAdapter(
        TicketDetailsDiffCallback,
        ticketDateDelegate(),
        supportMessageDelegate(onLinkClick = { openUrl(it) }),
        userMessageDelegate(onLinkClick = { openUrl(it) }),
        userFileMessageDelegate(onLinkClick = { openUrl(it) }),
        ticketRateDelegate(onRateClick = { viewModel.onRateClick() }),
        ticketClosedDelegate(),
        delegates.unseenMarkerDelegate(),
        delegates.attachmentDelegate(onFileClick = { viewModel.onAttachmentClick(it) })
    )

    /**
     * Makes what the screen draws of the view model's state: the rows through ticketdetails.TicketItemsBuilder, the
     * toolbar, the input and the menu (TicketDetailsViewModel.screenOf).
     */
    @JvmField
    val messageSorter: (app.sync3.TicketDetailsState) -> TicketDetailsState = { viewModel.screenOf(this, it) }

    /** The picked files' and the rating dialog's results. */
    private val callbacks = ticketdetails.TicketDetailsCallbacks(this)

    /**
     * Registered as a field so it exists before the fragment is created, which
     * registerForActivityResult requires; the result goes to callbacks.
     */
    private val attachFilePicker = registerForActivityResult(
        c_2(),
        callbacks::onActivityResult
    )

    /**
     * Calls requireContext on first use, so it can only be read once the fragment is attached.
     */
    private val inputMethodManager by lazy {
        requireContext().getSystemService(InputMethodManager::class.java)
    }

    override fun isBottomNavShown(): Boolean = false

    override fun onResume() {
        super.onResume()
        // Listens on the activity's fragment manager, so a sent rating set there reloads the ticket
        // and goes back to the list; tied to this fragment's lifecycle. Set again on each return: the
        // manager keeps one listener a key, and a conversation opened over this one (a new ticket's)
        // took the key over and dropped it when it closed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "RATE_MANAGER_RATE_SENT_RESULT_KEY",
            this,
            callbacks
        )
    }

    override fun onStart() {
        super.onStart()
        // Captured once so the intent block and its receiver are the same view model.
        val detailsViewModel = viewModel
        detailsViewModel.intent { detailsViewModel.updateTicket() }
    }

    override fun onStop() {
        super.onStop()
        // Cancels a running update when the screen stops; the null check covers the case where no
        // update has been started.
        viewModel.updateJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view's lifecycle; each state is mapped by messageSorter before rendering.
        viewModel.observe(
            owner = viewLifecycleOwner,
            stateCallback = { stateRenderer.render(messageSorter(it)) },
            eventCallback = ::handleEvent
        )

        stateRenderer = StateRendererBuilder(9).apply {
            bind(TicketDetailsState::title) { title ->
                binding.tbTicketDetails.title = title
            }
            bind(TicketDetailsState::subtitle) { subtitle ->
                binding.tbTicketDetails.subtitle = subtitle
            }
            bind(TicketDetailsState::items) { items ->
                messageAdapter.items = items
            }
            // The attach icon shows as active once at least one file is picked.
            bind(TicketDetailsState::attachmentsCount) { count ->
                binding.ivTicketDetailsAttachFile.isActivated = count > 0
            }
            bind(TicketDetailsState::canSendMessage) { canSend ->
                binding.btnTicketDetailsSendMessage.isEnabled = canSend
            }
            // The input is disabled while a load is in progress and enabled again when it
            // finishes.
            bind(TicketDetailsState::isLoading) { isLoading ->
                binding.etTicketDetails.isEnabled = !isLoading
            }
            // findItem may return null when the menu lacks the item; the toggle is then skipped.
            bind(TicketDetailsState::canCloseTicket) { canClose ->
                binding.tbTicketDetails.menu.findItem(R.id.close)?.isVisible = canClose
            }
            bind(TicketDetailsState::canCreateMessage) { canCreate ->
                binding.tbTicketDetails.menu.findItem(R.id.create_message)?.isVisible = canCreate
            }
        }.build()

        with(binding) {
            // Back and the navigation icon (leave with the ticket) and the close item (close the
            // ticket) all go through the view model instead of popping directly.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.onBackClick()
            }
            tbTicketDetails.setNavigationOnClickListener {
                viewModel.onBackClick()
            }
            // Returns true only for the two handled items, so any other item is left to other
            // handlers.
            tbTicketDetails.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.close -> {
                        viewModel.onCloseClick()
                        true
                    }
                    R.id.create_message -> {
                        viewModel.onCreateMessageClick()
                        true
                    }
                    else -> false
                }
            }
            ivTicketDetailsAttachFile.setOnClick {
                // Opens the system document picker for any type; CATEGORY_OPENABLE limits it to
                // items whose content can be opened, and the result reaches callbacks through
                // attachFilePicker.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)

                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)

                attachFilePicker.launch(intent)
            }
            // Sends the whole current text on every change, not just the part that changed.
            etTicketDetails.addTextChangedListener(
                afterTextChanged = { text ->
                    viewModel.onMessageChanged(text.toString())
                }
            )
            btnTicketDetailsSendMessage.setOnClick {
                viewModel.onSendMessageClick()
            }
        }

        with(binding.rvMessages) {
            val messageLayoutManager = LinearLayoutManager(requireContext()).apply {
                // The rows are oldest first, the newest at the bottom where the list opens.
                stackFromEnd = true
            }
            layoutManager = messageLayoutManager
            val itemsAdapter = messageAdapter
            adapter = itemsAdapter
            // Both listeners share the same layout manager and get the fragment, so they can act
            // on its view model.
            addOnScrollListener(ticketdetails.LoadMoreScrollListener(messageLayoutManager, this@TicketDetailsFragment))
            addOnScrollListener(ticketdetails.VisibleMessagesScrollListener(messageLayoutManager, this@TicketDetailsFragment))

            // The items lambda is read on every draw, so each divider follows the adapter's
            // current list; requireNotNull throws if the drawable cannot be loaded.
            addItemDecoration(
                ListDividerDecoration(
                    requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.bg_chat_divider_8)),
                    { itemsAdapter.items },
                    ticketdetails.ChatItemPredicate.CONTENT_CHECK
                )
            )
            // Space around the date headers and the unseen marker.
            addItemDecoration(
                ListDividerDecoration(
                    requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.bg_chat_divider_8)),
                    { itemsAdapter.items },
                    ticketdetails.ChatItemPredicate.HEADER_CHECK
                )
            )
            // Matches only the last position, whatever the list holds, so only the newest row gets
            // this divider.
            addItemDecoration(
                ListDividerDecoration(
                    requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.divider_technical_support)),
                    { itemsAdapter.items },
                    { _: List<*>, position: Int -> position == itemsAdapter.itemCount - 1 }
                )
            )
        }
    }

    /**
     * Uri.parse does not check the URL, so a bad link only fails when it is started; only
     * ActivityNotFoundException, raised when no app can open it, is caught and shown as a toast,
     * while other errors propagate.
     */
    private fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            requireActivity().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.ticket_details_no_browser, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /** The screen's delegated properties (its view binding), as the compiled glue (ticketdetails) reads them. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(TicketDetailsFragment::binding)

        /** Opens a message's link from [fragment], as its rows' link taps do (TicketDetailsActionAdapter kinds 0 to 2). */
        @JvmStatic
        fun handleOpenLink(fragment: TicketDetailsFragment, link: String) = fragment.openUrl(link)
    }
}
