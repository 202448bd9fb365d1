/*
 * NavigationCommand with no fields, reached through INSTANCE. Any two NavigatedToAuth objects are
 * equal, share one fixed hash and print as the bare class name.
 */
package agreement2;

public final class NavigatedToAuth
implements NavigationCommand {

    public static final NavigatedToAuth INSTANCE = new NavigatedToAuth();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigatedToAuth)) {
            return false;
        }
        NavigatedToAuth navigatedToAuth = (NavigatedToAuth)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return 669925899;
    }

    @Override
    public final String toString() {
        return "NavigatedToAuth";
    }
}
