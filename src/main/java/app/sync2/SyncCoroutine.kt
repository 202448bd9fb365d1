package app.sync2

import app.settings.StateMapper
import circuitbreaker.AgreementRepository

class SyncCoroutine(
    val repository: AgreementRepository,
    val arg: Int,
) {

    /**
     * Throws ClassCastException if repository.mapper is not a StateMapper; otherwise it returns
     * false.
     */
    suspend fun invoke(): Boolean {
        // The mapper is only type-checked here; the result is always false
        repository.mapper as StateMapper
        return false
    }
}
