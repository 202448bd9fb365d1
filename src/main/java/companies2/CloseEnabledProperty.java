/*
 * Reflective, read-only property reference to the isCloseEnabled flag of CompaniesState. One
 * instance is shared, and get reads the field straight from the passed state.
 */
package companies2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CloseEnabledProperty extends PropertyReference1Impl {
    public static final CloseEnabledProperty INSTANCE = new CloseEnabledProperty(CompaniesState.class, "isCloseEnabled", "isCloseEnabled()Z");

    @Override
    public final Object get(Object obj) {
        return ((CompaniesState) obj).isCloseEnabled;
    }

    public CloseEnabledProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
