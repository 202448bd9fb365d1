/*
 * Holds seven collaborators for a screen, set once in the constructor and exposed as public final
 * fields. Two fields share the ServiceTypeMapper type and three share ReplenishmentMappersKt.
 * Callers must pass these arguments in their intended positions, because swapping same-typed ones
 * still compiles.
 */
package dependencies;

import app.competition.ReplenishmentMappersKt;
import mappers.ServiceTypeMapper;

public final class ScreenDependencies {
    public final ServiceTypeMapper component1;
    public final ScreenConfig component2;
    public final ReplenishmentMappersKt component3;
    public final ServiceTypeMapper component4;
    public final ScreenFormatter component5;
    public final ReplenishmentMappersKt component6;
    public final ReplenishmentMappersKt component7;

    public ScreenDependencies(ServiceTypeMapper serviceTypeMapper, ScreenConfig screenConfig, ReplenishmentMappersKt replenishmentMappersKt, ServiceTypeMapper serviceTypeMapper2, ScreenFormatter screenFormatter, ReplenishmentMappersKt replenishmentMappersKt2, ReplenishmentMappersKt replenishmentMappersKt3) {
        this.component1 = serviceTypeMapper;
        this.component2 = screenConfig;
        this.component3 = replenishmentMappersKt;
        this.component4 = serviceTypeMapper2;
        this.component5 = screenFormatter;
        this.component6 = replenishmentMappersKt2;
        this.component7 = replenishmentMappersKt3;
    }
}
