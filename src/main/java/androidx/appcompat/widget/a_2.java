package androidx.appcompat.widget;

/**
 * The build's merged result holder under this obfuscated name (no AppCompat code): what enhancing one
 * simple type gives, the new type or null (c), how many type components it covered (b) and whether
 * the change is for warnings only (a).
 */
public final class a_2 {
    public final boolean a;
    public final int b;
    public final Object c;

    public a_2(Object type, int subtreeSize, boolean forWarnings) {
        this.c = type;
        this.b = subtreeSize;
        this.a = forWarnings;
    }
}
