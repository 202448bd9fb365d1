/*
 * Stateless OrdersEvent singleton. equals accepts any NavigatedToChooseCompany, so the fixed
 * hashCode keeps equal objects hashing alike. toString returns the class name.
 */
package orders2;

public final class NavigatedToChooseCompany implements OrdersEvent {

    public static final NavigatedToChooseCompany INSTANCE = new NavigatedToChooseCompany();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToChooseCompany)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 409232460;
    }

    @Override
    public String toString() {
        return "NavigatedToChooseCompany";
    }
}
