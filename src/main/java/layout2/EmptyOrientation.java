/*
 * A singleton Offset with no fields, reached through INSTANCE. Any two instances are equal, and
 * they share a fixed hash code and the text Empty.
 */
package layout2;

public final class EmptyOrientation implements Offset {
    public static final layout2.EmptyOrientation INSTANCE;

    static {
        layout2.EmptyOrientation instance = new layout2.EmptyOrientation();
        INSTANCE = instance;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof layout2.EmptyOrientation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1554925569;
    }

    public String toString() {
        return "Empty";
    }
}
