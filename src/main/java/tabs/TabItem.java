/*
 * Immutable pair of int fields, id and title, with value equality, a hash and a readable toString.
 */
package tabs;

public final class TabItem {
    public final int id;
    public final int title;

    public TabItem(int id, int title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabItem)) {
            return false;
        }
        TabItem tabItem = (TabItem) obj;
        
        // Both fields must match for equality, and id is checked first.
        if (this.id != tabItem.id) {
            return false;
        }
        if (this.title != tabItem.title) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.id) * 31;
        // The hash is id*31 + title, so for id 1 and title 2 it is 31 + 2 = 33.
        return Integer.hashCode(this.title) + hash;
    }

    @Override
    public final String toString() {
        return "TabItem(id=" + this.id + ", title=" + this.title + ")";
    }
}
