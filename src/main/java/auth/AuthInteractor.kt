package auth

import domain.result.Result
import model2.AutoregistrationModel

/**
 * Sign-in use cases: phone, code and PIN, and leaving the account. Each call returns Success,
 * EmptyState or Failure with the mapped error, never throws for a server or network failure.
 */
interface AuthInteractor {

    /** Sends a code to the phone and returns the hash the confirmation needs. */
    suspend fun requestPinCode(phone: String): Result<String>

    /** Sends the code again; the new hash replaces the old one. */
    suspend fun requestCode(phone: String): Result<String>

    /** Asks for the company's sign-up link for a phone the server does not know. */
    suspend fun requestAutoregistration(phone: String): Result<AutoregistrationModel>

    /** Confirms the code of the given hash and stores the tokens it returns. */
    suspend fun confirmCode(hash: String, code: String): Result<Unit>

    /** Checks the PIN against the stored one. */
    suspend fun verifyPin(pin: String): Result<Boolean>

    /** Stores a new PIN. */
    suspend fun createPin(pin: String): Result<Unit>

    /** Deletes the token on the server and wipes the local session. */
    suspend fun logout(): Result<Unit>

    /** Deletes the account on the server, then wipes the local session. */
    suspend fun deleteAccount(): Result<Unit>

    /** Whether an access token is stored (the splash screen sends the user to sign-in without one). */
    fun isAuthorized(): Boolean

    /** Whether a PIN has been created on this device. */
    fun isPinSet(): Boolean
}
