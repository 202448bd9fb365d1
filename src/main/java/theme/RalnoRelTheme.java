package theme;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import work.upstarts.editorjskit.models.Margins;

/**
 * The look of the editor.js blocks in RalnoRel content: the margins of each kind of block and, per heading level
 * (1 to 6), a typeface, a typeface style and a text colour. A level with no entry keeps the header view's own
 * (the header binder makes it bold). The block style c40.b_2 is one, so the style that editor.EditorConfigFactory
 * builds is the theme the header binder (app.binding.TaggedFunction) reads.
 */
public class RalnoRelTheme {
    /** Header text sizes in dp, by heading level (index 0 = level 1). */
    public static final float[] headerSizes = {26f, 22f, 20f, 18f, 16f, 14f};
    /** Top padding in dp of a header that has no margin of its own, by heading level (index 0 = level 1). */
    public static final int[] headerPaddings = {24, 20, 16, 16, 12, 12};

    public final Margins margins;
    public final HashMap<Integer, Typeface> typefaces = new HashMap<>();
    public final HashMap<Integer, Integer> headerStyles = new HashMap<>();
    public final HashMap<Integer, Integer> headerColors;

    public RalnoRelTheme(Margins margins, HashMap<Integer, Integer> headerColors) {
        this.margins = margins;
        this.headerColors = headerColors;
    }

    /**
     * Sets a block's margin (in dp) as the padding of its item view, so the spacing stays inside the list row
     * whatever layout parameters the list gives it.
     */
    public static void applyMargin(View view, Margins.MarginData margin) {
        view.setPadding(dp(margin.getLeft()), dp(margin.getTop()), dp(margin.getRight()), dp(margin.getBottom()));
    }

    /** Sets the margin (in dp) of a view inside a block's row, such as a list item's bullet or text. */
    public static void applyItemMargin(View view, Margins.MarginData margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params
                : new ViewGroup.MarginLayoutParams(params != null ? params
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        marginParams.setMargins(dp(margin.getLeft()), dp(margin.getTop()), dp(margin.getRight()), dp(margin.getBottom()));
        view.setLayoutParams(marginParams);
    }

    private static int dp(int value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }
}
