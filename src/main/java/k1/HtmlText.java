package k1;

import android.text.Html;
import android.text.Spanned;

/**
 * HTML text of a resource string (e.g. a bold phone number in a subtitle), as android.text.Html builds it.
 */
public final class HtmlText {
    private HtmlText() {
    }

    public static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return Html.fromHtml(source, flags, imageGetter, tagHandler);
    }
}
