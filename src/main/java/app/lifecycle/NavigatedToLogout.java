/*
 * PinInputEffect holding the StringResource title for a logout prompt; two effects match when
 * their titles are equal, and hashCode and toString use the title only.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import helpers.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

public final class NavigatedToLogout implements PinInputEffect {
    public final StringResource title;

    /**
     * The parameter is narrowed to StringResource.IntResource, while the stored field has the
     * broader StringResource type.
     */
    public NavigatedToLogout(StringResource.IntResource stringResource) {
        this.title = stringResource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToLogout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((NavigatedToLogout) obj).title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.title.hashCode();
    }

    public final String toString() {
        return CollectionUtils.finishString(new StringBuilder("NavigatedToLogout(title="), this.title, ")");
    }
}
