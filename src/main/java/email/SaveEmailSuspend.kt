package email

import app.context.ContainerProvider
import domain.result.Failure
import domain.result.Success
import email.editing.EmailEditingReducer
import email.editing.EmailEditingState
import email.editing.EmailEditingViewModel
import emailediting.EmailSaved
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import profile.fieldMessage
import profile.reportFailure

/**
 * Save on the e-mail screen: the typed e-mail goes to the profile; once saved the screen closes
 * (EmailSaved). A server error about the e-mail field shows under the field, other errors as usual.
 */
class SaveEmailSuspend(
    private val viewModel: EmailEditingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(syntax: ContainerProvider) {
        val email = (syntax.content as EmailEditingState).email
        syntax.reduce(EmailEditingReducer.loadingStart)
        when (val result = viewModel.repository.updateProfile(email = email)) {
            is Success -> syntax.postSideEffect(EmailSaved)
            is Failure -> {
                val message = fieldMessage(result.errorResult, "email")
                if (message != null) {
                    syntax.reduce<EmailEditingState> { EmailEditingState.`copy$default`(state, null, message, false, 5) }
                } else {
                    viewModel.reportFailure(result.errorResult)
                }
            }
        }
        syntax.reduce(EmailEditingReducer.loadingStop)
    }
}
