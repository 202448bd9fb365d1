/*
 * Holds whether a card-data widget is active and its widget URL, as an immutable value with
 * equality, hashing and toString over both fields.
 */
package app.requisites.model;

import c7.f6_2;

public final class PciDssModel {
    public final boolean isActive;
    public final String widgetUrl;

    public PciDssModel(boolean isActive, String widgetUrl) {
        f6_2.n("widgetUrl", widgetUrl);
        this.isActive = isActive;
        this.widgetUrl = widgetUrl;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PciDssModel)) return false;

        PciDssModel that = (PciDssModel) o;
        if (isActive != that.isActive) return false;
        // The URL is compared only when both flags match.
        return f6_2.c(widgetUrl, that.widgetUrl);
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.isActive);
        // Example: the Boolean hash of isActive times 31, plus the hash of widgetUrl; widgetUrl
        // must be non-null here.
        result = result * 31 + this.widgetUrl.hashCode();
        return result;
    }

    public String toString() {
        return "PciDssModel(isActive=" + isActive + ", widgetUrl=" + widgetUrl + ")";
    }
}
