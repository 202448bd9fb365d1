/*
 * NavigationCommand with no fields, used through the INSTANCE singleton. Any two NavigatedBack
 * objects are equal, hash to one fixed constant and print as the bare name.
 */
package agreement2;

public final class NavigatedBack
implements NavigationCommand {

    public static final NavigatedBack INSTANCE = new NavigatedBack();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigatedBack)) {
            return false;
        }
        NavigatedBack navigatedBack = (NavigatedBack)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return 675008047;
    }

    @Override
    public final String toString() {
        return "NavigatedBack";
    }
}
