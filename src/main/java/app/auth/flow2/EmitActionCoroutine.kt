package app.auth.flow2

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun ContainerProvider.emitTerms() {
    // Emits NavigatedToTerms only; no state is read or changed here.
    this.postSideEffect(NavigatedToTerms.INSTANCE)
}
