/*
 * Registers for the given competition, then resets the holder's host info before returning the
 * registration response.
 */
package competition

import repository.CompetitionRetrofitHolder
import ru.zalsavel.feature_competition.data.model.CompetitionRegistrationResp

class RegisterCompetitionAction internal constructor(
    private val holder: CompetitionRetrofitHolder,
    private val competitionId: String
) {

    suspend operator fun invoke(): CompetitionRegistrationResp {
        val data = holder.client.registerForCompetition(competitionId).data
        // Skipped if the request throws, since it runs only after the call returns.
        holder.hostInfo.reset()
        return data
    }
}
