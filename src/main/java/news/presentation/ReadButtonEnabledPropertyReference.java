package news.presentation;

import runtime.PropertyReference;

/**
 * Reads NewsState.isReadButtonEnabled and boxes it. The strings name that property and its getter.
 */
public final class ReadButtonEnabledPropertyReference extends PropertyReference {
    public static final ReadButtonEnabledPropertyReference INSTANCE = new ReadButtonEnabledPropertyReference(NewsState.class, "isReadButtonEnabled", "isReadButtonEnabled()Z");

    public ReadButtonEnabledPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((NewsState) obj).isReadButtonEnabled);
    }
}
