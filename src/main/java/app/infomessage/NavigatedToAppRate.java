/*
 * Navigation event for opening app rating with a title string resource; two events are equal when
 * their titles are equal.
 */
package app.infomessage;

import ru.zalsavel.core_utils.StringResource;

import kotlin.jvm.internal.Intrinsics;

import util.CollectionUtils;

public final class NavigatedToAppRate implements app.infomessage.NavigationEvent {
    public final StringResource title;

    /**
     * The constructor accepts only an IntResource, although the field is typed as the wider
     * StringResource.
     */
    public NavigatedToAppRate(StringResource.IntResource intResource) {
        this.title = intResource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToAppRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((NavigatedToAppRate) obj).title)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash comes from the title alone, to agree with equals.
        return this.title.hashCode();
    }

    public String toString() {
        return CollectionUtils.appendAndBuild(new StringBuilder("NavigatedToAppRate(title="), this.title, ")");
    }
}
