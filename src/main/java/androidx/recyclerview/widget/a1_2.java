package androidx.recyclerview.widget;

/**
 * The project's insets holder under the name its compiled spacing decorations use (no RecyclerView code,
 * docs/names.md): a = left, b = top, c = right, d = bottom, in pixels.
 */
public final class a1_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public a1_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
