package app.holder;

/**
 * The size helper the compiled screens call (docs/names.md): T(dp) = density-independent pixels to pixels
 * ({@link DensityUtils#dpToPx}).
 */
public final class o1_2 {
    private o1_2() {
    }

    public static int T(int dp) {
        return DensityUtils.dpToPx(dp);
    }
}
