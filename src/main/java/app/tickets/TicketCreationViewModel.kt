package app.tickets

import android.net.Uri
import app.base.BaseViewModel
import app.profile3.ProfileComponent
import app.profile3.getChannelInfo
import app.ui.diff.ItemContext
import app.attachments.AttachmentItem
import app.binding2.TicketCreationUiState
import app.context.ContainerProvider
import app.ticketitems.AttachmentsItem
import app.ticketitems.MessageItem
import app.ticketitems.TopicItem
import app.tickets.creation.ErrorRow
import app.tickets.creation.LoadingRow
import app.reducers.TechSupportDataSource
import app.sync3.SendingMessageAttachment
import app.tickets.creation.NavigatedBackFromCreation
import app.tickets.creation.NavigatedToCreatedTicket
import app.tickets.creation.NavigatedToTopics
import app.tickets.creation.TicketCreationEffect
import kotlinx.coroutines.Job
import observer.UiStateMapper
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel
import kotlin.coroutines.cancellation.CancellationException

/** The new ticket form: its topic, message (description), files and title, and whether it is being sent or failed to be. */
data class TicketCreationState(
    val topic: TopicModel? = null,
    val message: String = "",
    val attachments: List<SendingMessageAttachment> = emptyList(),
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val title: String = "",
) {
    /** Create is enabled once a topic is chosen and a message typed, and not while sending. */
    val isCreationAvailable: Boolean
        get() = topic != null && message.isNotBlank() && !isLoading

    /** The screen's view: topic, message, the attach-file button, the files, then the sending or failure row. */
    fun toUiState(): TicketCreationUiState = TicketCreationUiState(
        listOf(TopicItem(topic?.name), MessageItem(message), AttachmentsItem) + attachments.map { AttachmentItem(it) } +
            listOfNotNull(LoadingRow.takeIf { isLoading }, ErrorRow.takeIf { hasError }),
        isLoading,
        isCreationAvailable,
    )
}

/**
 * Creating a support ticket: a topic (chosen on the topics screen), a message and files; the ticket is opened
 * on the topic with the support settings' brand and channel, as the driver of [profilePhone].
 */
class TicketCreationViewModel(
    private val repository: TechSupportDataSource,
    private val supportInfo: suspend () -> TechSupportInfoModel?,
    private val profilePhone: suspend () -> String?,
) : BaseViewModel(), ContainerHost<TicketCreationState, TicketCreationEffect>, UiStateMapper {

    /**
     * The form the DI builds (SwitchingProvider2 binding 33): the support component's tickets, its support info and
     * the profile's phone. The app's context that the DI hands in too is not needed: the screen resolves the picked
     * files itself.
     */
    constructor(component: ProfileComponent, @Suppress("UNUSED_PARAMETER") context: ItemContext) :
        this(component.repository, { component.getChannelInfo() }, { component.profileRepo.getProfile().phone })

    override val container = container<TicketCreationState, TicketCreationEffect>(TicketCreationState())

    override fun uiStateOf(state: Any): Any = (state as TicketCreationState).toUiState()

    fun onTopicClicked(): Job = intent { postSideEffect(NavigatedToTopics) }

    fun onAttachmentRemoved(uri: Uri): Job = intent { update { state -> state.copy(attachments = state.attachments.filterNot { it.uri == uri }) } }

    fun repeatTicketCreation(): Job = intent(SubmitTicketLambda(this, null).asIntent())

    /** Cancel (SecondaryActionLambda): the form is left, but not while the ticket is being sent. */
    suspend fun cancel(scope: ContainerProvider) {
        val syntax = scope.syntax()
        if (!syntax.state.isLoading) syntax.postSideEffect(NavigatedBackFromCreation)
    }

    /** Create (SubmitTicketLambda): the form goes to the desk once it may; the ticket opened on success. */
    suspend fun submit(scope: ContainerProvider) {
        val syntax = scope.syntax()
        val form = syntax.state
        val topic = form.topic ?: return
        if (!form.isCreationAvailable) return
        syntax.update { it.copy(isLoading = true, hasError = false) }
        try {
            val info = supportInfo() ?: throw IllegalStateException("Unable to get techSupportInfo")
            val phone = profilePhone() ?: throw IllegalStateException("Unable to get phone")
            val ticket = repository.submitTicket(form.title.ifBlank { topic.name }, form.attachments, phone, form.message, info.brandName, info.channelApiKey)
            syntax.update { it.copy(isLoading = false) }
            syntax.postSideEffect(NavigatedToCreatedTicket(ticket))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            syntax.update { it.copy(isLoading = false, hasError = true) }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun ContainerProvider.syntax() = this as SimpleSyntax<TicketCreationState, TicketCreationEffect>

        @Suppress("UNCHECKED_CAST")
        private fun Any.asIntent() = this as suspend SimpleSyntax<TicketCreationState, TicketCreationEffect>.() -> Unit

        private suspend fun SimpleSyntax<TicketCreationState, TicketCreationEffect>.update(change: (TicketCreationState) -> TicketCreationState) =
            reduce { change(state as TicketCreationState) }
    }
}
