package applicationdetails;

import ae.q_2;

/**
 * Reads isLoading as a boxed Boolean. The argument must be an ApplicationDetailsState or the cast
 * fails.
 */
public final class IsLoadingProperty extends q_2 {
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(ApplicationDetailsState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((ApplicationDetailsState) obj).isLoading);
    }

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
