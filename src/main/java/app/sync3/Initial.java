/*
 * Stateless singleton SendingMessageState, which SendingMessage's defaults constructor uses as the
 * default state. Every Initial equals every other, and all share one fixed hash.
 */
package app.sync3;

public final class Initial implements SendingMessageState {
    public static final Initial INSTANCE = new Initial();

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Initial)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1841489487;
    }

    public String toString() {
        return "Initial";
    }
}
