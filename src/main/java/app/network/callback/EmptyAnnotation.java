/*
 * Serves as a runtime instance of the memberless ReplenishmentState annotation wherever an
 * annotation object is needed.
 */
package app.network.callback;

public final class EmptyAnnotation implements ReplenishmentState {

    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    @Override
    public final Class annotationType() {
        return ReplenishmentState.class;
    }

    public final boolean equals(Object other) {
        // Any ReplenishmentState counts as equal, which agrees with hashCode returning 0 for an
        // annotation with no members.
        return other instanceof ReplenishmentState;
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "@" + ReplenishmentState.class.getName() + "()";
    }
}
