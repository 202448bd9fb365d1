/*
 * Invokes the exchange-competition action for a key on the IO dispatcher, and a pushTokenApi of
 * any other holder type throws ClassCastException.
 */
package orders.load

import competition.ExchangeCompetitionAction
import circuitbreaker.AgreementRepository
import kotlinx.coroutines.Dispatchers
import repository.CompetitionRetrofitHolder
import kotlinx.coroutines.withContext

internal suspend fun AgreementRepository.loadItem(
    key: String,
) = withContext(Dispatchers.IO) { ExchangeCompetitionAction(pushTokenApi as CompetitionRetrofitHolder, key)() }
