/*
 * A reflective reference to InfoMessageState's infoMessage property whose get reads the field
 * straight from a state object; one shared INSTANCE is kept.
 */
package app.infomessage;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class InfoMessagePropertyReference extends PropertyReference1Impl {
    public static final InfoMessagePropertyReference INSTANCE = new InfoMessagePropertyReference(InfoMessageState.class, "infoMessage",
            "getInfoMessage()Lru/zalsavel/core/presentation/model/InfoMessageModel;");

    @Override
    public final Object get(Object obj) {
        // Throws ClassCastException for anything other than an InfoMessageState.
        return ((InfoMessageState) obj).infoMessage;
    }

    public InfoMessagePropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
