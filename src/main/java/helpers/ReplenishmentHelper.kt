package helpers

import androidx.core.text.HtmlCompat

/**
 * The top-up screen's settings, which its view-model factory (app.base.ViewModelFactory) builds and hands to
 * ReplenishmentViewModel as its ReplenishmentConfig: the card top-up notice the server sends as markup, as text.
 */
class ReplenishmentHelper {

    /** The card top-up notice as plain text; blank markup gives an empty text. */
    fun noticeText(markup: String): String =
        if (markup.isBlank()) "" else HtmlCompat.fromHtml(markup, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
}
