/*
 * Fills a new c40.a_2 with drawable resources, theme-resolved values, the caller's text size and
 * margins for headings, paragraphs, lists and bullets. It then wraps the result in a c40.b_2.
 */
package editor;

import android.content.Context;

import java.util.Iterator;

import taxi.protaxi.R;

import work.upstarts.editorjskit.models.HeadingLevel;

import y.d_2;

public final class EditorConfigFactory {

    /**
     * Each call resolves R.attr.colorOnBackground through d_2.T against the given context, so the
     * result follows that context's theme. textSize is written unchanged to both config.i and
     * config.j.
     */
    public static c40.b_2 createConfig(Context context, int textSize) {
        c40.a_2 config = new c40.a_2();

        config.d = R.drawable.list_circle;
        config.l = R.drawable.table_content_cell_bg;
        config.m = R.drawable.image_background;

        // every heading level gets the theme's on-background colour and the same vertical margins
        Iterator it = HeadingLevels.headingLevels.iterator();
        while (it.hasNext()) {
            HeadingLevel level = (HeadingLevel) it.next();
            config.h.put(
                    level.getValue(),
                    d_2.T(context, R.attr.colorOnBackground)
            );
            config.a.setHeaderMargin(0, 8, 0, 8, level);
        }
        config.a.setParagraphMargin(0, 0, 0, 0);
        config.e = d_2.T(context, R.attr.colorOnBackground);
        config.i = textSize;
        config.j = textSize;
        config.b = d_2.T(context, R.attr.colorOnBackground);
        config.a.setListMargin(2, 0, 0, 0);
        config.c = d_2.T(context, R.attr.colorOnBackground);
        config.a.setBulletMargin(8, 0, 8, 0);
        return new c40.b_2(config);
    }
}
