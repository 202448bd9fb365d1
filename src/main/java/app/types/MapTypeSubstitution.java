/*
 * Answers type substitution lookups from a map keyed by TypeSource, and reports the nullability
 * flag it was given. The map is stored as passed, not copied, so later changes to it show up in
 * lookups.
 */
package app.types;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MapTypeSubstitution extends TypeSubstitution {
    public final boolean nullable;

    public final Map entries;

    public MapTypeSubstitution(Map entries, boolean nullable) {
        this.nullable = nullable;
        this.entries = entries;
    }

    @Override
    public final boolean isNullable() {
        return nullable;
    }

    @Override
    public final boolean isEmpty() {
        // True when the map holds no entries; the nullable flag plays no part.
        return entries.isEmpty();
    }

    @Override
    public final TypeProjection getSubstitution(TypeSource key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns null for a key with no entry. A value that is not a TypeProjection throws
        // ClassCastException here.
        return (TypeProjection) this.entries.get(key);
    }
}
