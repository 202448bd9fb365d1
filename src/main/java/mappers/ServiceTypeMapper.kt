package mappers

import ru.zalsavel.core.data.entity.IconResp
import ru.zalsavel.core.domain.entity.IconModel
import ru.tinkoff.statist.events.jumptaxi.feature.replenishment.ReplenishmentSource
import ru.zalsavel.feature_replenishment_impl.analytics.ReplenishmentAnalytics

/**
 * Maps the types of the home page's answers to the models its lists show.
 */
open class ServiceTypeMapper {

    companion object {
        /** The icon of an answer (its url and whether it gets the overlay badge). */
        @JvmStatic
        fun mapIcon(icon: IconResp): IconModel = IconModel(icon.url, icon.overlay)

        /** The replenishment's funding origin under the value the analytics event carries. */
        @JvmStatic
        fun toServiceSource(source: ReplenishmentAnalytics.ReplenishmentSource): ReplenishmentSource = when (source) {
            ReplenishmentAnalytics.ReplenishmentSource.BANK_CARD -> ReplenishmentSource.BANK_CARD
            ReplenishmentAnalytics.ReplenishmentSource.BALANCE -> ReplenishmentSource.BALANCE
        }
    }
}
