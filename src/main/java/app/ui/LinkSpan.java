/*
 * Clickable span that passes the URL of a wrapped URLSpan to onUrlClick.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import c7.f6_2;
import kotlin.jvm.functions.Function1;

public final class LinkSpan extends ClickableSpan {
    public final URLSpan urlSpan;
    public final Function1 onUrlClick;

    public LinkSpan(URLSpan urlSpan2, Function1 onUrlClick2) {
        this.urlSpan = urlSpan2;
        this.onUrlClick = onUrlClick2;
    }

    @Override
    public final void onClick(View view) {
        f6_2.n("widget", view);
        URLSpan urlSpan2 = this.urlSpan;
        // A null span or a null URL makes the click do nothing. The URLSpan's own onClick is never
        // called, so opening the link is left to the callback.
        if (urlSpan2 != null) {
            String url = urlSpan2.getURL();
            if (url != null) {
                this.onUrlClick.invoke(url);
            }
        }
    }
}
