/*
 * Single-instance email-editing event with no data. Every instance of this class compares equal to
 * every other, and the hash code and text form are constant.
 */
package email.editing;

public final class NavigatedBackWithRefreshRequest implements EmailEditingEvent {
    public static final NavigatedBackWithRefreshRequest INSTANCE = new NavigatedBackWithRefreshRequest();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the type, since the class has no fields.
        return !(obj instanceof NavigatedBackWithRefreshRequest) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 510103261;
    }

    @Override
    public final String toString() {
        return "NavigatedBackWithRefreshRequest";
    }
}
