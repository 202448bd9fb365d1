package auth2

import app.auth.AuthAttemptCoroutine
import app.auth.TokenRefresher

/**
 * Asks the auth server for a fresh token pair with the stored refresh token and returns the access
 * token stored afterwards (blank when the server refused the refresh).
 */
internal suspend fun TokenRefresher.load(): String = AuthAttemptCoroutine(this).run()
