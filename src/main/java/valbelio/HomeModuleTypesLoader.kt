/*
 * Fetches the identifiers of the home-page modules and converts each one to a HomeModuleType by
 * matching its value. Identifiers with no match are dropped, and the server's order is kept.
 */
package valbelio

import mappers.ServiceTypeMapper
import push.tokens.PushTokenApi
import ru.zalsavel.feature_home.domain.model.HomeModuleType

class HomeModuleTypesLoader(
    private val repositories: PushTokenApi
) {

    suspend fun load(): List<HomeModuleType> {
        val modulesMapper = repositories.hostInfo as ServiceTypeMapper
        val api = repositories.client as ValbeLioApi
        return api
            .getValbeLio()
            .data
            .modules
            .mapTo(mutableListOf()) {
                // An unmatched string stays UNKNOWN and is removed by the filter below. Duplicate
                // identifiers are kept.
                var targetType = HomeModuleType.UNKNOWN
                for (type in HomeModuleType.values()) {
                    if (type.value == it) {
                        targetType = type
                        break
                    }
                }

                targetType
            }.filter {
                it != HomeModuleType.UNKNOWN
            }
    }
}
