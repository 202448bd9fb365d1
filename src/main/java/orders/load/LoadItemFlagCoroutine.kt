/*
 * Runs the competition retry action on the IO dispatcher and returns its result; the action takes
 * the flag before the key, the reverse of this function's parameters.
 */
package orders.load

import circuitbreaker.AgreementRepository
import competition.CompetitionRetryAction
import kotlinx.coroutines.Dispatchers
import repository.CompetitionRetrofitHolder
import kotlinx.coroutines.withContext

internal suspend fun AgreementRepository.loadItemFlag(
    key: String,
    value: Boolean,
) = withContext(Dispatchers.IO) { CompetitionRetryAction(pushTokenApi as CompetitionRetrofitHolder, value, key)() }
