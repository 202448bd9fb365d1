/*
 * A value-type competition action carrying a single StringResource text. Equality and hash depend
 * only on that text, and toString renders it as MessageGiven(text=...).
 */
package app.competition;

import c7.f6_2;
import collections.CollectionUtils;
import ru.zalsavel.core_utils.StringResource;

public final class MessageGiven implements CompetitionAction {

    public final StringResource text;

    public MessageGiven(StringResource StringResource) {
	f6_2.n("text", StringResource);
	this.text = StringResource;
    }

    @Override
    public final boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}
	if (!(obj instanceof MessageGiven)) {
	    return false;
	}
	MessageGiven messageGiven = (MessageGiven) obj;
	// Compared through f6_2.c after the instanceof check has ruled out null and other types.
	return f6_2.c(this.text, messageGiven.text);
    }

    @Override
    public final int hashCode() {
	// Delegates to text, keeping hashCode consistent with equals.
	return this.text.hashCode();
    }

    @Override
    public final String toString() {
	StringBuilder sb = new StringBuilder("MessageGiven(text=");
	return CollectionUtils.finishField(sb, this.text, ")");
    }
}
