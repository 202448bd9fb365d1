package helpers

import android.util.Patterns
import androidx.core.text.HtmlCompat
import java.math.BigDecimal

/**
 * The top-up screen's settings, which its view-model factory (app.base.ViewModelFactory) builds and hands to
 * ReplenishmentViewModel as its ReplenishmentConfig: the smallest card top-up the screen offers and states, the
 * check of the e-mail a card payment's receipt goes to, and the card top-up notice the server sends as markup.
 */
class ReplenishmentHelper {

    /** The smallest amount a bank card tops up (the same 110 the view model's amount check holds to). */
    val bankCardMinimum: BigDecimal = BigDecimal(110)

    /** Whether [email] can take a card payment's receipt: a well-formed address. */
    fun isReceiptEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** The card top-up notice as plain text; blank markup gives an empty text. */
    fun noticeText(markup: String): String =
        if (markup.isBlank()) "" else HtmlCompat.fromHtml(markup, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
}
