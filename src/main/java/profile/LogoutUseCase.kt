/*
 * Logs out by deleting all push tokens, sending the logout request on the IO dispatcher, then
 * removing the pin, and returns the raw response.
 */
package profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response as ErrorResponse

internal class LogoutUseCase(private val dependencies: ProfileViewModel) {

    suspend operator fun invoke(): ErrorResponse<Unit> {
        dependencies.pushServiceManager.deleteAllTokens()
        val profileRepo = dependencies.profileRepo
        val response = withContext(Dispatchers.IO) {
            profileRepo.sendLogout()
        }
        // Runs even when the response is unsuccessful; only an exception from the steps above
        // skips it.
        dependencies.pinkman.removePin()
        return response
    }

}
