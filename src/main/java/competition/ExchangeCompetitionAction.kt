/*
 * Posts an exchange for the given competition and returns only the message from the response
 * payload.
 */
package competition

import repository.CompetitionRetrofitHolder

class ExchangeCompetitionAction internal constructor(
    private val holder: CompetitionRetrofitHolder,
    private val competitionId: String
) {

    suspend operator fun invoke(): String {
        return holder.client.exchangeCompetition(competitionId).data.message
    }
}
