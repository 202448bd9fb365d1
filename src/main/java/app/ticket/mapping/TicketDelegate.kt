package app.ticket.mapping

import ru.sollazo.feature_technical_support.tickets.data.model.TechSupportInfoResp
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel

/**
 * Maps a support topic of the support-info answer to the app's topic: name and welcome text trimmed, a missing
 * one empty; the id as the server gave it.
 */
open class TicketDelegate {
    fun map(from: TechSupportInfoResp.TopicResp): TopicModel =
        TopicModel(from.id, from.name.orEmpty().trim(), from.welcomeText.orEmpty().trim())
}
