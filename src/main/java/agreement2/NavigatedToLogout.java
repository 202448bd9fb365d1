/*
 * NavigationCommand that carries a StringResource title. Equality and the hash depend on that
 * title alone.
 */
package agreement2;

import c7.f6_2;

import text.StringBuilderUtils;

import ru.zalsavel.core_utils.StringResource;

public final class NavigatedToLogout
implements NavigationCommand {

    public final StringResource title;

    /**
     * Takes an IntResource, although the field has the wider StringResource type.
     */
    public NavigatedToLogout(StringResource.IntResource intResource) {
        this.title = intResource;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigatedToLogout)) {
            return false;
        }
        NavigatedToLogout navigatedToLogout = (NavigatedToLogout)object;
        if (!f6_2.c(this.title, navigatedToLogout.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null title makes hashCode throw NullPointerException, because the constructor stores
        // the title as given.
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("NavigatedToLogout(title="), this.title, ")");
    }
}
