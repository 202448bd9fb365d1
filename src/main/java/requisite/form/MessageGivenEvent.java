/*
 * One-shot requisite-form event that carries a StringResource message. It behaves as a value:
 * equality and hash follow the text alone. toString prints MessageGiven(text=...) through
 * CollectionUtils.appendValue.
 */
package requisite.form;

import app.util.CollectionUtils;

import c7.f6_2;

import ru.zalsavel.core_utils.StringResource;

public final class MessageGivenEvent implements RequisiteEvent {
    public final StringResource text;

    public MessageGivenEvent(StringResource stringResource) {
        // The text is handed to f6_2.n under the name text before it is stored.
        f6_2.n("text", stringResource);
        this.text = stringResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageGivenEvent)) {
            return false;
        }
        MessageGivenEvent other = (MessageGivenEvent) obj;
        if (!f6_2.c(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on text directly, so text must not be null.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageGiven(text=");
        return CollectionUtils.appendValue(sb, this.text, ")");
    }
}
