package messageparts;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.model.MessagePart;

/**
 * Where a row stands in its message's group (a text over its files) and which corners of its bubble are
 * rounded: a group is rounded at its top and bottom only.
 */
public final class MessagePartUtils {
    public static final int TOP_LEFT = 1;
    public static final int TOP_RIGHT = 2;
    public static final int BOTTOM_RIGHT = 4;
    public static final int BOTTOM_LEFT = 8;

    private MessagePartUtils() {
    }

    /** The rounded corners (a mask of the constants above) of a bubble standing as [part]. */
    public static int getPartCorners(MessagePart part) {
        switch (part) {
            case TOP_MESSAGE:
            case TOP_ATTACHMENT:
                return TOP_LEFT | TOP_RIGHT;
            case MIDDLE_ATTACHMENT:
                return 0;
            case BOTTOM_ATTACHMENT:
                return BOTTOM_LEFT | BOTTOM_RIGHT;
            default:
                return TOP_LEFT | TOP_RIGHT | BOTTOM_RIGHT | BOTTOM_LEFT;
        }
    }

    /** The part of file [index] of [count] files, under the message's text when [hasText]. */
    public static MessagePart getMessagePart(int count, int index, boolean hasText) {
        if (index == count - 1) {
            return hasText || count > 1 ? MessagePart.BOTTOM_ATTACHMENT : MessagePart.STANDALONE_ATTACHMENT;
        }
        return index == 0 && !hasText ? MessagePart.TOP_ATTACHMENT : MessagePart.MIDDLE_ATTACHMENT;
    }
}
