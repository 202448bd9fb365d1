/*
 * LoadState for a completed load that holds its result; equality, hash and text form all come from
 * the held value.
 */
package app.loading.state;

import c7.f6_2;

import java.util.List;

public final class Success implements LoadState {
    public final Object value;

    /**
     * Only a List is accepted here, although the field is typed Object; a null list makes hashCode
     * throw NullPointerException.
     */
    public Success(List list) {
        this.value = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        Success success = (Success) other;
        return f6_2.c(this.value, success.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(value=" + this.value + ")";
    }

}
