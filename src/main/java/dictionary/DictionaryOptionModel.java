package dictionary;

import kotlin.jvm.internal.Intrinsics;

import filenameutil.FileNameUtils;

/**
 * One selectable value with its display title; equality uses both fields.
 */
public final class DictionaryOptionModel {
    public final String value;
    public final String title;

    public DictionaryOptionModel(String value, String title) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(title, "title");
        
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
        
        if (!Intrinsics.areEqual(this.value, dictionaryOptionModel.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, dictionaryOptionModel.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is value*31 + title, so swapping value and title usually gives a different hash.
        return this.title.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DictionaryOptionModel(value=");
        sb.append(this.value);
        sb.append(", title=");
        return FileNameUtils.appendWithSuffix(sb, this.title, ")");
    }
}
