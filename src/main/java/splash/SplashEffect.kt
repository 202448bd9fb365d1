package splash

/**
 * What the splash screen decides once the start-up migrations have run; ObraRioSideEffectHandler (kind 3)
 * navigates on each of them.
 */
sealed interface SplashEffect

/** Signed in with a PIN: the PIN entry screen. */
object PinInputRequired : SplashEffect

/** Signed in (a token is stored) but no PIN yet: the PIN creation screen. */
object PinCreateRequired : SplashEffect

/** No token: the sign-in screen. */
object AuthRequired : SplashEffect
