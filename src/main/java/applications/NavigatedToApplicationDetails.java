/*
 * A RequisiteSuccessState value that carries one ApplicationModel. Two instances are equal when
 * their applications match through f6_2.c, and the hash is the application's own hash.
 */
package applications;

import c7.f6_2;

import ru.zalsavel.feature_applications_api.domain.model.ApplicationModel;

public final class NavigatedToApplicationDetails implements RequisiteSuccessState {
    public final ApplicationModel application;

    /**
     * The model goes through f6_2.n before it is stored, and hashCode dereferences it, so it must
     * not be null.
     */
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
