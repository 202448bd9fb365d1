package androidx.appcompat.app;

/**
 * The build's merged result holder under this obfuscated name (no AppCompat code): what enhancing a
 * possibly flexible type gives, how many type components it covered (a) and the new type or null (b).
 */
public final class i_2 {
    public final int a;
    public final Object b;

    public i_2(int subtreeSize, Object type) {
        this.a = subtreeSize;
        this.b = type;
    }
}
