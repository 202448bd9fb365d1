/*
 * An OrdersObserver value carrying the ApplicationModel to open in application details. The model
 * is required, and equality, hashing and the text form depend on it alone.
 */
package app.balance;

import c7.f6_2;

import ru.zalsavel.feature_applications_api.domain.model.ApplicationModel;

public final class NavigatedToApplicationDetails implements OrdersObserver {
    public final ApplicationModel application;

    public NavigatedToApplicationDetails(ApplicationModel applicationModel) {
        f6_2.n("application", applicationModel);
        this.application = applicationModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToApplicationDetails)) {
            return false;
        }
        return f6_2.c(this.application, ((NavigatedToApplicationDetails) obj).application);
    }

    public final int hashCode() {
        return this.application.hashCode();
    }

    public final String toString() {
        return "NavigatedToApplicationDetails(application=" + this.application + ")";
    }
}
