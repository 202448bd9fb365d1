package repository

import competition.CompetitionApi

/**
 * What the competition actions run on: the API ([client]) and the stage kept in memory between screens ([hostInfo]).
 */
class CompetitionRetrofitHolder(
    val client: CompetitionApi,
    val hostInfo: CompetitionHostInfo = CompetitionHostInfo(),
)
