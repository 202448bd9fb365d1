/*
 * Immutable dictionary option: a stored value and the title shown for it, with value equality over
 * both strings.
 */
package dictionary;

import c7.f6_2;

import common.CollectionUtils;

public final class DictionaryOptionModel {
    public final String value;
    public final String title;

    public DictionaryOptionModel(String value, String title) {
        f6_2.n("value", value);
        f6_2.n("title", title);
        
        this.value = value;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictionaryOptionModel)) {
            return false;
        }
        DictionaryOptionModel dictionaryOptionModel = (DictionaryOptionModel) obj;
        
        if (!f6_2.c(this.value, dictionaryOptionModel.value)) {
            return false;
        }
        if (!f6_2.c(this.title, dictionaryOptionModel.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is value*31 + title, in the same order equals checks. For value "a" (hash 97)
        // and title "b" (hash 98) it is 97*31 + 98 = 3105.
        return this.title.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DictionaryOptionModel(value=");
        sb.append(this.value);
        sb.append(", title=");
        // toString ends by handing title and the closing parenthesis to
        // CollectionUtils.appendWithSuffix.
        return CollectionUtils.appendWithSuffix(sb, this.title, ")");
    }
}
