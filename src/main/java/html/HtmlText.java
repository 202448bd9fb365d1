package html;

import android.text.Html;
import android.text.Spanned;

/**
 * HTML text of a resource string (the agreement signing terms with their link), as android.text.Html builds it
 * with the given FROM_HTML flags.
 */
public final class HtmlText {
    private HtmlText() {
    }

    public static Spanned fromHtml(String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
