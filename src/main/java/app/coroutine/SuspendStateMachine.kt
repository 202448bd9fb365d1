package app.coroutine

import auth.AuthInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's authorization state as the main screen follows it (AppComponent.authStateMachineProvider): [execute]
 * tells whether a session is kept, read from the stored tokens off the main thread. Without one the main screen
 * sends the driver back to sign-in.
 */
class SuspendStateMachine(private val authInteractor: AuthInteractor) {

    suspend fun execute(): Boolean = withContext(Dispatchers.IO) { authInteractor.isAuthorized() }
}
