package app.profile3

import app.cache2.CacheHolder
import app.ticket.mapping.TicketHolder
import dalvolio.DalvolioApi
import push.tokens.PushTokenApi
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel

/** The support info as the component's ticket calls read it: [value] is null while the desk has given none. */
class SupportInfo(val value: TechSupportInfoModel?)

/**
 * The support desk's info (topics, brand and keys) through the component's [PushTokenApi], the one built on the
 * desk's API, its topic mapper and the support cache (ProvidersModule.buildStorageService): the cached info, or
 * else the desk's answer (GET of the tech support info), mapped and kept in the cache for the next calls.
 * Null names, keys and topic lists become empty.
 */
suspend fun PushTokenApi.getTechSupportInfo(): SupportInfo {
    val cache = (hostInfo as CacheHolder).cache
    (cache.value as? TechSupportInfoModel)?.let { return SupportInfo(it) }
    val resp = (client as DalvolioApi).getTechSupportInfo()
    val mapper = (credentials as TicketHolder).data
    val info = TechSupportInfoModel(
        resp.topics.orEmpty().map { mapper.map(it) },
        resp.brandName.orEmpty(),
        resp.apiKey.orEmpty(),
        resp.channelApiKey.orEmpty(),
    )
    cache.value = info
    return SupportInfo(info)
}
