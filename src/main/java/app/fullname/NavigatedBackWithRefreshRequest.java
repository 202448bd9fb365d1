/*
 * Stateless FullNameEditingEvent with one shared INSTANCE. Any two instances are equal, and the
 * fixed hash code keeps hashCode consistent with that equality.
 */
package app.fullname;

public final class NavigatedBackWithRefreshRequest implements FullNameEditingEvent {
    public static final NavigatedBackWithRefreshRequest INSTANCE = new NavigatedBackWithRefreshRequest();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedBackWithRefreshRequest)) {
            return false;
        }
        NavigatedBackWithRefreshRequest navigatedBackWithRefreshRequest = (NavigatedBackWithRefreshRequest) other;
        // The class has no fields, so the type check alone decides equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1141848665;
    }

    @Override
    public final String toString() {
        return "NavigatedBackWithRefreshRequest";
    }
}
