/*
 * Stateless singleton implementing PerformanceAnalyticsMapper, which DatePickerItem stores as its
 * constraints value.
 */
package app.items;

public final class PastAndPresent implements PerformanceAnalyticsMapper {
    public static final PastAndPresent INSTANCE = new PastAndPresent();

    @Override
    public final boolean equals(Object obj) {
        // All instances are equal, and hashCode returns one fixed constant to match.
        return this == obj || (obj instanceof PastAndPresent);
    }

    @Override
    public final int hashCode() {
        return -1027238918;
    }

    @Override
    public final String toString() {
        return "PastAndPresent";
    }
}
