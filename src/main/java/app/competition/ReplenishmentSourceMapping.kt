package app.competition

import ru.zalsavel.feature_replenishment_impl.analytics.ReplenishmentAnalytics
import ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource

/** The analytics value of a top-up source, as the transfer (ReplenishResultLambda) asks for it. */
fun ReplenishmentSource.mapReplenishmentSource(): ReplenishmentAnalytics.ReplenishmentSource =
    ReplenishmentMappersKt.toAnalyticsSource(this)
