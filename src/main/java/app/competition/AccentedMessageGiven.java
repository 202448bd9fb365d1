/*
 * A value-type competition action carrying a single StringResource text. Equality and hash depend
 * only on that text, and toString renders it as AccentedMessageGiven(text=...).
 */
package app.competition;

import c7.f6_2;
import collections.CollectionUtils;
import ru.zalsavel.core_utils.StringResource;

public final class AccentedMessageGiven implements CompetitionAction {

    public final StringResource text;

    public AccentedMessageGiven(StringResource StringResource) {
	f6_2.n("text", StringResource);
	this.text = StringResource;
    }

    @Override
    public final boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}
	if (!(obj instanceof AccentedMessageGiven)) {
	    return false;
	}
	AccentedMessageGiven accentedMessageGiven = (AccentedMessageGiven) obj;
	// Compared through f6_2.c; the instanceof check above already rules out null and other action
	// types.
	return f6_2.c(this.text, accentedMessageGiven.text);
    }

    @Override
    public final int hashCode() {
	// Delegates to text, so two actions with equal texts hash alike, as equals requires.
	return this.text.hashCode();
    }

    @Override
    public final String toString() {
	StringBuilder sb = new StringBuilder("AccentedMessageGiven(text=");
	return CollectionUtils.finishField(sb, this.text, ")");
    }
}
