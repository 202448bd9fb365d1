/*
 * Property reference to CompetitionContainerState.loadingState, built once as INSTANCE with the
 * getter's JVM signature. get casts its argument to the state and returns the field as it is, with
 * no boxing, since the field already holds an object.
 */
package app.competition3;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE =
            new LoadingStateProperty(
                    CompetitionContainerState.class,
                    "loadingState",
                    "getLoadingState()Lru/zalsavel/feature_competition/presentation/container/CompetitionContainerState$LoadingState;"
            );

    @Override
    public final Object get(Object obj) {
        return ((CompetitionContainerState) obj).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
