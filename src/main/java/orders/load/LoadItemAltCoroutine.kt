/*
 * Runs the register-competition action for a key on the IO dispatcher, and the cast throws if
 * pushTokenApi is not a CompetitionRetrofitHolder.
 */
package orders.load

import circuitbreaker.AgreementRepository
import competition.RegisterCompetitionAction
import kotlinx.coroutines.Dispatchers
import repository.CompetitionRetrofitHolder
import kotlinx.coroutines.withContext

internal suspend fun AgreementRepository.loadItemAlt(
    key: String,
) = withContext(Dispatchers.IO) { RegisterCompetitionAction(pushTokenApi as CompetitionRetrofitHolder, key)() }
