/*
 * Stateless step meaning hide. All instances are equal and hash to the same constant, and INSTANCE
 * is the shared value.
 */
package app.base;

public final class Hide extends RequisiteStep {
    public static final Hide INSTANCE = new Hide();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hide)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -2063508795;
    }

    public String toString() {
        return "Hide";
    }
}
