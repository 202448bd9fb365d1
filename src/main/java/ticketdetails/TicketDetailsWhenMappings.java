/*
 * Builds two lookup tables, filled once when the class is initialized, that turn MessageStatus and
 * MessagePart ordinals into small case numbers for switch statements. Each table is sized by its
 * enum's values() length, so every ordinal has a slot.
 */
package ticketdetails;

import ru.sollazo.feature_technical_support.tickets.presentation.details.domain.MessageStatus;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.model.MessagePart;

public abstract class TicketDetailsWhenMappings {
    public static final int[] $SwitchMap$ru$jump$feature_technical_support$tickets$presentation$details$domain$MessageStatus;
    public static final int[] $SwitchMap$ru$jump$feature_technical_support$tickets$presentation$details$ui$model$MessagePart;

    static {
        // Each store is wrapped in a catch for NoSuchFieldError, so a constant missing from the
        // enum at run time leaves its slot at 0 instead of failing class initialization. Unlisted
        // constants also stay 0.
        int[] statuses = new int[MessageStatus.values().length];
        try {
            statuses[MessageStatus.VIEWED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MessageStatus.SENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$jump$feature_technical_support$tickets$presentation$details$domain$MessageStatus = statuses;
        // MessagePart case numbers 1 to 6 follow the order listed, from STANDALONE_MESSAGE to
        // BOTTOM_ATTACHMENT.
        int[] parts = new int[MessagePart.values().length];
        try {
            parts[MessagePart.STANDALONE_MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            parts[MessagePart.STANDALONE_ATTACHMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            parts[MessagePart.TOP_MESSAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            parts[MessagePart.TOP_ATTACHMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            parts[MessagePart.MIDDLE_ATTACHMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            parts[MessagePart.BOTTOM_ATTACHMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$jump$feature_technical_support$tickets$presentation$details$ui$model$MessagePart = parts;
    }
}
