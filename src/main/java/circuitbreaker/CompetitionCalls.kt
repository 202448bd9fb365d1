package circuitbreaker

import orders.load.loadItem
import orders.load.loadItemAlt
import orders.load.loadItemFlag

/*
 * The competition calls as the competition view models make them on their repository (the generic
 * AgreementRepository built over the competition API holder): each answer as a Result, or the plain stage
 * where the caller wraps the call itself (load { loadStage(id, force) }).
 */

/** The stage of competition [competitionId] (the cached one, if any), as a Result. */
suspend fun AgreementRepository.fetch(competitionId: String) = request { loadItemFlag(competitionId, false) }

/** The stage of competition [competitionId] (the cached one, if any), as a Result. */
suspend fun AgreementRepository.loadStage(competitionId: String) = request { loadItemFlag(competitionId, false) }

/** The stage of competition [competitionId]; [force] fetches it anew instead of the cached one. */
suspend fun AgreementRepository.loadStage(competitionId: String, force: Boolean) = loadItemFlag(competitionId, force)

/** Registers the driver in competition [competitionId]: the server's registration answer, as a Result. */
suspend fun AgreementRepository.acceptRegistration(competitionId: String) = request { loadItemAlt(competitionId) }

/** Exchanges the driver's bonuses in competition [competitionId] for tickets: the server's message, as a Result. */
suspend fun AgreementRepository.exchange(competitionId: String) = request { loadItem(competitionId) }
