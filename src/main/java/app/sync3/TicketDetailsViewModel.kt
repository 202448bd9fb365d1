package app.sync3

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import app.logging.AppLogger
import org.orbitmvi.orbit.viewmodel.observe as observeContainer
import app.context.ContainerProvider
import app.profile3.ProfileComponent
import app.profile3.fetchContact
import data.TicketRepository
import chat.FileInfo
import chat.TicketItem
import chatitems.AttachmentItem
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment
import ru.zalsavel.core.presentation.model.LoadingState
import ticketdetails.TicketDetailsUiState
import ticketdetails.TicketItemsBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import results.ResultBox
import results.ResultValue
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketMessageModel.MessageType.REPLY_USER
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.zalsavel.core_utils.StringResourceKt
import taxi.protaxi.R
import java.time.ZonedDateTime
import kotlin.coroutines.cancellation.CancellationException

/**
 * The conversation of one ticket: loads the ticket and its messages page by page (30 a page, newest first),
 * keeps them fresh every 5 s (10 s while sending or loading), sends replies with files, closes the ticket
 * and offers to rate the manager once the ticket is closed. The actions in this package (InitialLoadAction,
 * LoadMoreCheck, ScheduleLoadAction, ...) are the intents; replies go to the desk through [profileComponent]
 * (its fetchContact finds the helpdesk user by the driver's phone); [supportInfo] the support settings whose topic named like the ticket gives the
 * conversation's welcome text; [downloadFile] fetches a message's file into the device's downloads; [subtitleOf]
 * words the toolbar's subtitle from the ticket's number.
 */
class TicketDetailsViewModel(
    ticket: TicketModel,
    @JvmField val repository: TicketRepository,
    private val supportInfo: suspend () -> TechSupportInfoModel? = { null },
    private val downloadFile: suspend (FileInfo) -> Unit,
    private val subtitleOf: (number: String) -> String = { "№$it" },
    @JvmField val profileComponent: ProfileComponent,
) : ticketviewmodel.TicketDetailsViewModel() {

    override val container = container<TicketDetailsState, TicketDetailsEvent>(initialState(ticket)) {
        asIntent(InitialLoadAction(this@TicketDetailsViewModel, null)).invoke(this)
    }

    /** The files of sent replies not yet uploaded, in the order they were sent. */
    private val uploads = Channel<SendingMessage>(Channel.UNLIMITED)

    /**
     * The files waiting for their upload, each handed out once: the upload job ([SyncStartJob], launched by
     * [EventCollector] when a reply is sent) takes those that are there and ends when none is left.
     */
    val pendingAttachments: Flow<SendingMessage>
        get() = flow { while (true) emit(uploads.tryReceive().getOrNull() ?: break) }

    /** The running update loop (see [observeTicketUpdates]); a new loop cancels the one before. */
    @JvmField
    var job: Job? = null

    val updateJob: Job?
        get() = job

    /** Restarts the update loop (the screen calls it when it starts, and cancels [updateJob] when it stops). */
    fun updateTicket() {
        intent(asIntent(ObserveTicketUpdatesAction(this, null)))
    }

    fun onMessageChanged(text: String) = intent {
        update { copyState(it, newMessage = SendingMessage.copy(it.newMessage, text, null, null, 29)) }
    }

    fun onSendMessageClick() = intent { send(this) }

    fun onCloseClick() = intent(asIntent(CloseTicketAction(this, null)))

    fun onBackClick() = intent(asIntent(BackPressedAction(this, null)))

    fun onRateClick() = intent {
        reduce(TicketStateReducer.markRateHandled)
        checkTicketState(this)
        postSideEffect(NavigatedToRateManager(state.ticket.id))
    }

    /** A message's file tapped: it is downloaded (the screen says so once it is saved). */
    fun onFileClick(file: FileInfo) = intent {
        reduce(TicketStateReducer.startAttachmentDownload)
        try {
            downloadFile(file)
            postSideEffect(AttachmentDownloaded.INSTANCE)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.debug("ticket details: the file was not downloaded: $e")
        } finally {
            reduce(TicketStateReducer.stopAttachmentDownload)
        }
    }

    /** A closed ticket takes no more messages: a new ticket is opened instead. */
    fun onCreateMessageClick() = intent { postSideEffect(NavigatedToNewTicket) }

    /** A file of a message tapped ([AttachmentItem]): a file the desk has (a received one) is downloaded. */
    fun onAttachmentClick(item: AttachmentItem) {
        if (item.status !is ui.FileStatus) return
        val message = container.stateFlow.value.messages.firstOrNull { (it as? TicketItem)?.id == item.messageId } as TicketItem?
        message?.attachments?.firstOrNull { it.id == item.id }?.let { onFileClick(it) }
    }

    /**
     * What [fragment] shows of [state]: TicketItemsBuilder's rows (oldest first, the newest at the bottom) over the rate
     * offer and the closed note, the toolbar, the input and the menu.
     */
    internal fun screenOf(fragment: TicketDetailsFragment, state: TicketDetailsState): viewmodel.TicketDetailsState {
        val ui = TicketItemsBuilder(fragment, state, null).invokeSuspend(Unit) as TicketDetailsUiState
        val rows = buildList<Any> {
            addAll(ui.items.filterNotNull())
            if (state.isOfferedToRate) add(RateOfferRow)
            if (state.ticket.status == TicketStatus.CLOSED) add(TicketClosedRow)
        }
        return viewmodel.TicketDetailsState(
            title = ui.toolbarTitle,
            subtitle = subtitleOf(ui.toolbarSubtitle),
            items = rows,
            attachmentsCount = ui.attachmentsCount,
            // A reply goes only where a message can be written (an open ticket).
            canSendMessage = ui.canSendMessage && ui.canCreateMessage,
            isLoading = ui.loadingState == LoadingState.LOADING,
            canCloseTicket = ui.canCloseTicket,
            // The menu's "new message" opens a new ticket where no message can be written into this one.
            canCreateMessage = !ui.canCreateMessage,
        )
    }

    /** The view model's state for the screen to draw ([stateCallback]) and its one-off events ([eventCallback]) while [owner] is started. */
    fun observe(owner: LifecycleOwner, stateCallback: (TicketDetailsState) -> Unit, eventCallback: (TicketDetailsEvent) -> Unit) =
        observeContainer(owner, state = { stateCallback(it) }, sideEffect = { eventCallback(it) })

    fun onAttachmentRemoved(uri: Uri) = intent {
        update { state -> copyState(state, attachments = state.attachments.filterNot { (it as SendingMessageAttachment).uri == uri }) }
    }

    /** Offers to rate the manager while the ticket is closed, unrated and the offer not yet answered. */
    suspend fun checkTicketState(syntax: ContainerProvider): Any? {
        val state = syntax.getContent() as TicketDetailsState
        val offer = state.ticket.status == TicketStatus.CLOSED && state.ticket.rating == null && !state.wasRateHandledOnRateOfferMessage
        if (offer != state.isOfferedToRate) {
            syntax.reduce(if (offer) TicketStateReducer.offerRate else TicketStateReducer.clearRateOffer)
        }
        return Unit
    }

    /** Checks the ticket's state whenever the ticket changes. */
    suspend fun observeTicket(syntax: SimpleSyntax<TicketDetailsState, TicketDetailsEvent>) {
        var seen: TicketModel? = null
        container.stateFlow.collect {
            if (it.ticket != seen) {
                seen = it.ticket
                checkTicketState(syntax)
            }
        }
    }

    /**
     * Restarts the update loop ([SyncLoopJob] through [RestartingEventCollector]): the ticket and the newest
     * messages every 5 s, 10 s while a reply is sent or a load runs. The loop's job is kept in [job].
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun observeTicketUpdates(syntax: SimpleSyntax<TicketDetailsState, TicketDetailsEvent>) {
        (RestartingEventCollector(this, null) as suspend (Any?) -> Any?).invoke(syntax)
    }

    /** The ticket again from the helpdesk, put into the state. */
    suspend fun refreshTicket(syntax: ContainerProvider): Any? =
        handleTicketDetails(syntax, repository.fetchByKey((syntax.getContent() as TicketDetailsState).ticket.id))

    /** The first load: the ticket and the newest page of messages, with the full loading state. */
    suspend fun load(syntax: SimpleSyntax<TicketDetailsState, TicketDetailsEvent>): Any? {
        syntax.reduce(TicketStateReducer.startLoading)
        syntax.reduce(TicketStateReducer.startMessagesLoading)
        try {
            loadTicketData(this, syntax, 1L, false)
            // The support message after the one last seen is the first unseen: the marker stands before it.
            val messages = syntax.state.messages
            val firstUnseen = NextTicketFinder(this, messages.filterTo(LinkedHashSet()) { (it as TicketItem).type != REPLY_USER }, null).invokeSuspend(Unit) as String?
            syntax.reduce(SetTicketIdsReducer(messages, syntax.state.totalMessageCount ?: messages.size.toLong(), firstUnseen))
            supportInfo()?.let { syntax.reduce(TopicsReducer(it, 0)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The screen stays with what it has; the update loop tries again.
        } finally {
            syntax.reduce(TicketStateReducer.stopMessagesLoading)
            syntax.reduce(TicketStateReducer.stopLoading)
        }
        return Unit
    }

    /** The next older page of messages. */
    suspend fun loadNextPage(syntax: SimpleSyntax<TicketDetailsState, TicketDetailsEvent>) {
        val state = syntax.state
        val total = state.totalMessageCount ?: return
        if (state.isPageLoading || state.messages.size >= total) return
        syntax.reduce(TicketStateReducer.startPageLoading)
        try {
            applyState((state.page ?: 0L) + 1, syntax)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Scrolling to the end again asks again.
        } finally {
            syntax.reduce(TicketStateReducer.stopPageLoading)
        }
    }

    /** Puts [ticket] into the state, replacing the one held. */
    suspend fun handleTicketDetails(syntax: ContainerProvider, ticket: TicketModel): Any? {
        syntax.reduce(TicketSetReducer(ResultBox(ticket), 0))
        return Unit
    }

    /**
     * Loads [page] of the messages and adds them to those held (a message seen again replaces nothing), oldest first as
     * TicketItemsBuilder and NextTicketFinder read them (messages of the same second keep the desk's order).
     */
    suspend fun applyState(page: Long, syntax: SimpleSyntax<TicketDetailsState, TicketDetailsEvent>): Any? {
        val loaded = repository.getMessages(syntax.state.ticket.id, page.toInt())
        val held = syntax.state.messages
        val heldIds = held.map { (it as TicketItem).id }.toSet()
        val fresh = loaded.items.filter { it.id !in heldIds }.asReversed().toSet()
        syntax.reduce(TicketsReducer(ResultBox(ResultValue(fresh, loaded.total)), maxOf(page, syntax.state.page ?: 0L), 0))
        return Unit
    }

    /** Sends [text] (what the input holds) and the picked files. */
    suspend fun sendText(syntax: SimpleSyntax<TicketDetailsState, TicketDetailsEvent>, text: String) {
        syntax.update { copyState(it, newMessage = SendingMessage.copy(it.newMessage, text, null, null, 29)) }
        send(syntax)
    }

    /** Sends the typed text and each picked file as messages of their own, each shown as sending until answered. */
    suspend fun send(syntax: SimpleSyntax<TicketDetailsState, TicketDetailsEvent>): Any? {
        val state = syntax.state
        val text = state.newMessage
        val now = ZonedDateTime.now()
        val outgoing = buildList {
            if (text.content.isNotEmpty()) add(SendingMessage(text.id, text.content, null, Sending.INSTANCE, now))
            state.attachments.forEach { add(SendingMessage(null, it as SendingMessageAttachment, Sending.INSTANCE, now, 3)) }
        }
        if (outgoing.isEmpty() || state.isTicketClosing) return Unit
        syntax.update { state ->
            copyState(
                state,
                sendingMessages = state.sendingMessages + outgoing,
                newMessage = SendingMessage(null, null, null, now, 15),
                attachments = emptyList<Any>(),
            )
        }
        syntax.postSideEffect(MessagesSendingStarted.INSTANCE)
        // The files go to the upload job (FileUploadJob: the size check, the upload, the error mark), the text here.
        val files = outgoing.filter { it.attachment != null }
        if (files.isNotEmpty()) {
            files.forEach { uploads.trySend(it) }
            asIntent(EventCollector(this, null)).invoke(syntax)
        }
        outgoing.firstOrNull { it.attachment == null }?.let { sendMessage(syntax, it) }
        return Unit
    }

    private suspend fun sendMessage(syntax: SimpleSyntax<TicketDetailsState, TicketDetailsEvent>, message: SendingMessage) {
        try {
            onAttachmentUploaded(syntax, message, profileComponent.fetchContact(syntax.state.ticket.id, message.content, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val failed = Failed(StringResourceKt.fromRes(R.string.ticket_details_message_error))
            syntax.update { state ->
                copyState(state, sendingMessages = state.sendingMessages.map {
                    if ((it as SendingMessage).id == message.id) SendingMessage.copy(it, null, failed, null, 23) else it
                })
            }
        }
    }

    /** [message] reached the desk as [sent]: it joins the conversation and is no longer shown as sending. */
    suspend fun onAttachmentUploaded(syntax: ContainerProvider, message: SendingMessage, sent: TicketItem) {
        syntax.update { state ->
            val total = state.totalMessageCount
            copyState(
                state,
                messages = LinkedHashSet<Any?>().apply { addAll(state.messages); add(sent) },
                totalMessageCount = if (total == null) null else total + 1,
                sendingMessages = state.sendingMessages.filterNot { (it as SendingMessage).id == message.id },
            )
        }
    }

    /** Closes the ticket; the screen shows it closed. */
    suspend fun closeTicket(syntax: SimpleSyntax<TicketDetailsState, TicketDetailsEvent>) {
        if (syntax.state.ticket.status == TicketStatus.CLOSED || syntax.state.isTicketClosing) return
        syntax.reduce(TicketStateReducer.startTicketClosing)
        try {
            handleTicketDetails(syntax, repository.fetchByName(syntax.state.ticket.id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The ticket stays open; the menu item can be used again.
        } finally {
            syntax.reduce(TicketStateReducer.stopTicketClosing)
        }
    }

    /** After a rating was sent: the rated ticket, and the list is told (it then shows "rate sent"). */
    suspend fun handleRateResult(syntax: SimpleSyntax<TicketDetailsState, TicketDetailsEvent>, rateSent: Boolean) {
        if (!rateSent) return
        syntax.reduce(TicketStateReducer.startTicketUpdating)
        try {
            handleTicketDetails(syntax, repository.fetchByKey(syntax.state.ticket.id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The list is told with the ticket held.
        } finally {
            syntax.reduce(TicketStateReducer.stopTicketUpdating)
        }
        syntax.postSideEffect(RateSent(syntax.state.ticket))
    }

    /** Leaving the screen: the list gets the ticket as it is now. */
    suspend fun navigateBack(syntax: SimpleSyntax<TicketDetailsState, TicketDetailsEvent>) {
        syntax.postSideEffect(NavigatedBackToTickets(syntax.state.ticket))
    }

    companion object {
        /** The ticket, then [page] of its messages; [silently] leaves the loading flags alone. */
        @JvmStatic
        suspend fun loadTicketData(owner: TicketDetailsViewModel, syntax: ContainerProvider, page: Long?, silently: Boolean?): Any? {
            @Suppress("UNCHECKED_CAST")
            val simple = syntax as SimpleSyntax<TicketDetailsState, TicketDetailsEvent>
            if (silently != true) syntax.reduce(TicketStateReducer.startTicketUpdating)
            try {
                owner.handleTicketDetails(syntax, owner.repository.fetchByKey(simple.state.ticket.id))
                owner.applyState(page ?: 1L, simple)
            } finally {
                if (silently != true) syntax.reduce(TicketStateReducer.stopTicketUpdating)
            }
            return Unit
        }

        private fun initialState(ticket: TicketModel) = TicketDetailsState(
            ticket, emptySet<Any>(), emptyList<Any>(), SendingMessage(null, null, null, ZonedDateTime.now(), 15),
            null, false, null, null, false, false, false, false, false, false, "", false, emptyList<Any>(),
        )

        private fun copyState(
            state: TicketDetailsState,
            messages: Set<*> = state.messages,
            totalMessageCount: Long? = state.totalMessageCount,
            sendingMessages: List<*> = state.sendingMessages,
            newMessage: SendingMessage = state.newMessage,
            attachments: List<*> = state.attachments,
        ) = TicketDetailsState(
            state.ticket, messages, sendingMessages, newMessage, totalMessageCount, state.isPageLoading, state.page,
            state.firstUnseenMessageId, state.isAttachmentDownloading, state.isOfferedToRate, state.isTicketUpdating,
            state.isLoading, state.isTicketClosing, state.areMessagesLoading, state.welcomeText,
            state.wasRateHandledOnRateOfferMessage, attachments,
        )

        /** Replaces the state with what [change] makes of it. */
        private suspend fun ContainerProvider.update(change: (TicketDetailsState) -> TicketDetailsState) =
            reduce { change(state as TicketDetailsState) }

        /** An intent written in Java (a suspend lambda over the intent's syntax). */
        @Suppress("UNCHECKED_CAST")
        private fun asIntent(action: Any) = action as suspend SimpleSyntax<TicketDetailsState, TicketDetailsEvent>.() -> Unit
    }
}
