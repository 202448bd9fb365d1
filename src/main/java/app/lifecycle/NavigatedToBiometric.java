/*
 * PinInputEffect carrying a StringResource description; it is compared, hashed and printed by that
 * description alone, so two effects with the same resource are interchangeable.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import helpers.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

public final class NavigatedToBiometric implements PinInputEffect {
    public final StringResource description;

    /**
     * Only a StringResource.IntResource is accepted here, while the field and equality work on the
     * wider StringResource type.
     */
    public NavigatedToBiometric(StringResource.IntResource stringResource) {
        this.description = stringResource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToBiometric)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, ((NavigatedToBiometric) obj).description)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.description.hashCode();
    }

    public final String toString() {
        return CollectionUtils.finishString(new StringBuilder("NavigatedToBiometric(description="), this.description, ")");
    }
}
