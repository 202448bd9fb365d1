/*
 * Property reference to CompetitionContainerState.canRefresh, built once as INSTANCE with the
 * getter's JVM signature; get reads the flag from the given state and boxes it as a Boolean.
 */
package app.competition3;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanRefreshProperty extends PropertyReference1Impl {
    public static final CanRefreshProperty INSTANCE =
            new CanRefreshProperty(
                    CompetitionContainerState.class,
                    "canRefresh",
                    "getCanRefresh()Z"
            );

    @Override
    public final Object get(Object obj) {
        // An argument that is not a CompetitionContainerState fails this cast with
        // ClassCastException.
        return Boolean.valueOf(((CompetitionContainerState) obj).canRefresh);
    }

    public CanRefreshProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
