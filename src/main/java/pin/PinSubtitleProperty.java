/*
 * Kotlin property reference for PinCreateState.subtitle, kept as one shared instance; get casts
 * its argument to PinCreateState and reads the field directly.
 */
package pin;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PinSubtitleProperty extends PropertyReference1Impl {
    public static final PinSubtitleProperty instance = new PinSubtitleProperty(PinCreateState.class, "subtitle", "getSubtitle()Lru/zalsavel/core_utils/StringResource;");

    @Override
    public final Object get(Object object) {
        return ((PinCreateState)object).subtitle;
    }

    public PinSubtitleProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
