package app.competition.finished;

import functions.PropertyReference;

public final class MessageTitleProperty extends PropertyReference {
    /**
     * This refers to messageTitle. The state constructor rejects null, so get never returns null.
     */
    public static final MessageTitleProperty INSTANCE = new MessageTitleProperty(CompetitionFinishedState.class, "messageTitle", "getMessageTitle()Lru/zalsavel/core_utils/StringResource;");

    public MessageTitleProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return ((CompetitionFinishedState) obj).messageTitle;
    }
}
