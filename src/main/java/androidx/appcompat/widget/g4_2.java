package androidx.appcompat.widget;

/**
 * The build's merged holder under this obfuscated name (no AppCompat code): seven slots, as the app
 * component's builder uses them (a state mapper, the app module, four default modules, the config
 * module).
 */
public final class g4_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
