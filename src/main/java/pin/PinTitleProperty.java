/*
 * Kotlin property reference for PinCreateState.title, kept as one shared instance; get casts its
 * argument to PinCreateState and reads the field directly.
 */
package pin;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PinTitleProperty extends PropertyReference1Impl {
    public static final PinTitleProperty instance = new PinTitleProperty(PinCreateState.class, "title", "getTitle()Lru/zalsavel/core_utils/StringResource;");

    @Override
    public final Object get(Object object) {
        return ((PinCreateState)object).title;
    }

    public PinTitleProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
