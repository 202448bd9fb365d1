/*
 * A HomeEffect with no data, used through the single INSTANCE. equals accepts any
 * NavigatedToChooseCompany, so every instance is equal, and hashCode returns one fixed constant to
 * match.
 */
package app.balance.presentation;

public final class NavigatedToChooseCompany implements HomeEffect {
    public static final NavigatedToChooseCompany INSTANCE = new NavigatedToChooseCompany();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToChooseCompany)) {
            return false;
        }
        NavigatedToChooseCompany that = (NavigatedToChooseCompany) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 962204081;
    }

    @Override
    public final String toString() {
        return "NavigatedToChooseCompany";
    }
}
