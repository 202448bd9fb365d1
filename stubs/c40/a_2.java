// Stand-in for the editor.js kit's style builder (work.upstarts.editorjskit is not served by the registry):
// the values a theme sets for the blocks, filled by editor.EditorConfigFactory and frozen into c40.b_2.
package c40;

import java.util.HashMap;

import work.upstarts.editorjskit.models.Margins;

public final class a_2 {
    /** Margins of headers (by level), paragraphs, lists and bullets. */
    public final Margins a = new Margins();
    /** List text colour. */
    public int b;
    /** Bullet colour. */
    public int c;
    /** Bullet drawable resource. */
    public int d;
    /** Paragraph text colour. */
    public int e;
    /** Heading level to its text colour. */
    public final HashMap<Integer, Integer> h = new HashMap<>();
    /** Paragraph text size, in sp. */
    public int i;
    /** List text size, in sp. */
    public int j;
    /** Divider height in px (1dp unless the theme sets it). */
    public int k = Math.round(android.content.res.Resources.getSystem().getDisplayMetrics().density);
    /** Table cell background drawable resource. */
    public int l;
    /** Image background drawable resource. */
    public int m;
}
