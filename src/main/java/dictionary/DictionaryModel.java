/*
 * Immutable named dictionary with a title and a list of options, compared and hashed over name,
 * title and options in that order.
 */
package dictionary;

import c7.f6_2;

import common.CollectionUtils;


import java.util.ArrayList;
import java.util.List;

public final class DictionaryModel {
    public final String name;
    public final String title;
    public final List options;

    /**
     * The list passed in is stored as is, not copied, so later changes the caller makes to that
     * list show through options and change equals and hashCode.
     */
    public DictionaryModel(String name, String title, ArrayList options) {
        f6_2.n("name", name);
        f6_2.n("title", title);
        
        this.name = name;
        this.title = title;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictionaryModel)) {
            return false;
        }
        DictionaryModel dictionaryModel = (DictionaryModel) obj;
        
        if (!f6_2.c(this.name, dictionaryModel.name)) {
            return false;
        }
        if (!f6_2.c(this.title, dictionaryModel.title)) {
            return false;
        }
        if (!f6_2.c(this.options, dictionaryModel.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.name.hashCode() * 31;
        String str = this.title;
        // The hash starts from name*31, folds in title through CollectionUtils.addStringHash with
        // factor 31, then adds the options list's own hash. A null options list throws here.
        return this.options.hashCode() + CollectionUtils.addStringHash(str, hash, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DictionaryModel(name=");
        sb.append(this.name);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", options=");
        return CollectionUtils.appendWithSuffix(sb, this.options, ")");
    }
}
