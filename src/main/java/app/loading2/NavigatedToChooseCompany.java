/*
 * MoreEvent carrying no data, exposed as the INSTANCE singleton. equals accepts any
 * NavigatedToChooseCompany, the hash is one fixed number so equal events agree, and toString
 * yields only the class name.
 */
package app.loading2;

public final class NavigatedToChooseCompany implements MoreEvent {
    public static final NavigatedToChooseCompany INSTANCE = new NavigatedToChooseCompany();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToChooseCompany)) {
            return false;
        }
        NavigatedToChooseCompany navigatedToChooseCompany = (NavigatedToChooseCompany)other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 293663536;
    }

    @Override
    public final String toString() {
        return "NavigatedToChooseCompany";
    }
}
