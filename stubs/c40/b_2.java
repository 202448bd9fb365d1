// Stand-in for the editor.js kit's block style (work.upstarts.editorjskit is not served by the registry):
// the values of a c40.a_2 builder, read by the block binders (com.bumptech.glide.c_2.a styles a paragraph's text).
package c40;

import java.util.HashMap;
import java.util.Map;

import work.upstarts.editorjskit.models.Margins;

public final class b_2 extends theme.RalnoRelTheme {
    public final int listTextColor;
    public final int bulletColor;
    public final int bulletDrawable;
    public final int paragraphTextColor;
    public final Map<Integer, Integer> headingColors;
    public final int paragraphTextSize;
    public final int listTextSize;
    public final int cellBackground;
    public final int imageBackground;
    /** The height in px of the divider between blocks. */
    public final int dividerHeight;

    public b_2(a_2 builder) {
        super(builder.a, new HashMap<>(builder.h));
        listTextColor = builder.b;
        bulletColor = builder.c;
        bulletDrawable = builder.d;
        paragraphTextColor = builder.e;
        headingColors = new HashMap<>(builder.h);
        paragraphTextSize = builder.i;
        listTextSize = builder.j;
        cellBackground = builder.l;
        imageBackground = builder.m;
        dividerHeight = builder.k;
    }
}
