package p8

import app.mapping.TalbeNexMapper
import app.talbenex.TalbeNex
import talbenex.tax.TalbeNexApi

/**
 * The driver's self-employment confirmation on the wallet server: its current state, and a new check of the
 * status in the tax service (sync), each mapped to the app's model.
 */
class TalbeNexSource(
    private val api: TalbeNexApi,
    private val mapper: TalbeNexMapper,
) {
    suspend fun getTalbeNex(): TalbeNex = mapper.mapTalbeNex(api.getSelfEmployer().item)

    suspend fun syncTalbeNex(): TalbeNex = mapper.mapTalbeNex(api.syncSelfEmployer().item)
}
