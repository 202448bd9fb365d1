/*
 * Navigation event for going back, carrying whether the action was taken; equality and hash depend
 * only on that flag.
 */
package app.infomessage;

public final class NavigatedBackWithResult implements app.infomessage.NavigationEvent {
    public final boolean wasAction;

    public NavigatedBackWithResult(boolean z) {
        this.wasAction = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedBackWithResult)) {
            return false;
        }
        if (this.wasAction != ((NavigatedBackWithResult) obj).wasAction) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return this.wasAction ? 1231 : 1237;
    }

    public String toString() {
        return "NavigatedBackWithResult(wasAction=" + this.wasAction + ")";
    }
}
