/*
 * Base for rows that carry one StringResource, returned through a getText that subclasses may
 * override.
 */
package app.items;

import ru.zalsavel.core_utils.StringResource;

public abstract class TextHolder {
    public final StringResource text;

    public TextHolder(StringResource text) {
        this.text = text;
    }

    public StringResource getText() {
        return this.text;
    }
}
