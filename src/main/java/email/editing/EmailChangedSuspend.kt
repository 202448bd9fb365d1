package email.editing

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce

/** The typed e-mail goes into the state, and the error shown under the field is cleared. */
class EmailChangedSuspend(private val email: String) : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(syntax: ContainerProvider) {
        syntax.reduce<EmailEditingState> { EmailEditingState.`copy$default`(state, email, "", false, 4) }
    }
}
