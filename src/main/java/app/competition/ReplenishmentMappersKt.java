/*
 * Maps domain models to presentation and analytics values: a requisite becomes a list item with
 * text resources and an icon, and a replenishment source becomes its analytics counterpart.
 */
package app.competition;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core.domain.entity.IconModel;
import ru.zalsavel.core.presentation.model.IconResource;
import ru.zalsavel.core.presentation.model.IconResourceUtils;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceUtils;
import ru.zalsavel.feature_replenishment_impl.analytics.ReplenishmentAnalytics;
import ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource;
import ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource;
import kotlin.NoWhenBranchMatchedException;

public final class ReplenishmentMappersKt {
    public static app.requisites2.RequisiteItem toRequisiteItem(app.requisites.model.RequisiteModel requisite, boolean selected, boolean enabled, boolean loading) {
        long id = requisite.id;
        StringResource title = StringResourceUtils.fromString(requisite.name);
        StringResource subtitle = StringResourceUtils.fromString(requisite.description);
        IconModel iconModel = requisite.icon;
        String url;
        if (iconModel != null) {
            url = iconModel.getUrl();
        } else {
            url = null;
        }
        // A missing icon and a missing URL both end up as an empty-string URL, so fromUrl is never
        // given null.
        IconResource.UrlSource icon = IconResourceUtils.fromUrl(url == null ? "" : url);
        return new app.requisites2.RequisiteItem(id, title, subtitle, icon, enabled, loading, Boolean.valueOf(requisite.isDefault), selected);
    }

    public static ReplenishmentAnalytics.ReplenishmentSource toAnalyticsSource(ReplenishmentSource replenishmentOrigin) {
        // BankCard is a singleton matched by equality, while Balance is matched by type, so any
        // Balance instance maps to BALANCE.
        if (Intrinsics.areEqual(replenishmentOrigin, ReplenishmentSource.BankCard.INSTANCE)) {
            return ReplenishmentAnalytics.ReplenishmentSource.BANK_CARD;
        }
        if (replenishmentOrigin instanceof ReplenishmentSource.Balance) {
            return ReplenishmentAnalytics.ReplenishmentSource.BALANCE;
        }
        // Any other value, including null, fails both checks and throws
        // NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
