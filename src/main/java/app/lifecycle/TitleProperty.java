package app.lifecycle;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TitleProperty extends PropertyReference1Impl {
    /**
     * Reads PinInputState.title. Name and signature must match the getter.
     */
    public static final TitleProperty INSTANCE = new TitleProperty(PinInputState.class, "title", "getTitle()Lru/zalsavel/core_utils/StringResource;");

    @Override
    public final Object get(Object obj) {
        return ((PinInputState) obj).title;
    }

    public TitleProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
