/*
 * Property reference for CompetitionFinishedState.messageTitle; the name and getter signature
 * describe the property, while get reads the field directly.
 */
package app.competition.finished;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class MessageTitleProperty extends PropertyReference1Impl {
    public static final MessageTitleProperty INSTANCE = new MessageTitleProperty(CompetitionFinishedState.class, "messageTitle", "getMessageTitle()Lru/zalsavel/core_utils/StringResource;");

    public MessageTitleProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Never null, because the state constructor rejects a null title.
        return ((CompetitionFinishedState) obj).messageTitle;
    }
}
