/*
 * Navigation event that carries the URL to open in a browser. Equality and hashing use only the
 * URL, so two events for the same address compare equal.
 */
package app.appinfo.ui;

import c7.f6_2;

public final class NavigatedToBrowser implements NavigationEvent {
    public final String url;

    public NavigatedToBrowser(String str) {
        this.url = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToBrowser)) {
            return false;
        }
        NavigatedToBrowser navigatedToBrowser = (NavigatedToBrowser) obj;
        if (f6_2.c(this.url, navigatedToBrowser.url)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if the event was built with a null url.
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return "NavigatedToBrowser(url=" + this.url + ")";
    }
}
