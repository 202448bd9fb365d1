/*
 * Turns a reflection Type into a map key: Gson canonicalizes the type, its erased class is kept as
 * rawType, equality uses Gson's structural type comparison, and the hash is computed once.
 */
package app.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Represents a unique {@link Type}.
 */
public final class TypeKey {
    public final Type type;
    public final Class<?> rawType;
    public final int hash;

    public TypeKey(Type type) {
        // A null type fails here with NullPointerException before canonicalization.
        Objects.requireNonNull(type);
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.getRawType(this.type);
        // Pre-calculate hash code once in constructor
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Null and objects that are not TypeKey instances are never equal.
        if (!(other instanceof TypeKey)) {
            return false;
        }
        Type otherType = ((TypeKey) other).type;
        if (!$Gson$Types.equals(type, otherType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
