/*
 * Navigation event carrying a URL. Equality, hash code and text form are all derived from that
 * single field.
 */
package app.auth.flow2;

import c7.f6_2;

import util.text.FileNameUtils;

public final class NavigatedToWeb implements AuthNavEvent {
    public final String url;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToWeb)) {
            return false;
        }
        return f6_2.c(this.url, ((NavigatedToWeb) other).url);
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return FileNameUtils.buildString(new StringBuilder("NavigatedToWeb(url="), this.url, ")");
    }

    public NavigatedToWeb(String url) {
        f6_2.n("url", url);
        this.url = url;
    }
}
