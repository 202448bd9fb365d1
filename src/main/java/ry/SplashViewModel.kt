package ry

import app.base.BaseViewModel
import auth.AuthInteractor
import oa.TokenInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import splash.AuthRequired
import splash.PinCreateRequired
import splash.PinInputRequired
import splash.SplashEffect

/**
 * The splash screen's view model (the DI's id 27): runs the start-up migrations, then sends exactly one
 * effect: no stored token -> sign-in, a token but no PIN -> PIN creation, else PIN entry.
 */
class SplashViewModel(
    private val authInteractor: AuthInteractor,
    private val tokenInteractor: TokenInteractor,
) : BaseViewModel(), ContainerHost<Unit, SplashEffect> {

    override val container: Container<Unit, SplashEffect> = container(Unit, onCreate = {
        tokenInteractor.migrate()
        postSideEffect(
            when {
                !authInteractor.isAuthorized() -> AuthRequired
                !authInteractor.isPinSet() -> PinCreateRequired
                else -> PinInputRequired
            }
        )
    })
}
