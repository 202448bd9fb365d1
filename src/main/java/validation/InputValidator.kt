package validation

import android.view.ViewGroup
import app.deeplink.DeeplinkNavigator
import app.model.ValidationErrorFieldModel
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Deferred
import ru.zalsavel.core.view.error.ProcessInputResult
import kotlinx.coroutines.awaitAll as awaitEach

/**
 * Shows the server's field validation errors on the inputs of a screen. Each input layout carries
 * its field name as its tag (see the screens that set TextInputLayout tags). The result and error
 * types of the domain (app.result, domain.error) extend it.
 */
abstract class InputValidator {
    companion object {
        /**
         * Clears the old errors under root, then puts each field's messages on the input layout tagged
         * with the field's name. FOUND when at least one input took an error, NOT_FOUND when no input
         * matched, NO_VALIDATION_ERROR when no field had a message.
         */
        @JvmStatic
        fun processInput(fields: List<*>, root: ViewGroup): ProcessInputResult {
            clearErrors(root)
            var anyMessage = false
            var anyShown = false
            for (item in fields) {
                val field = item as ValidationErrorFieldModel
                if (field.messages.isNullOrEmpty()) continue
                anyMessage = true
                val view = root.findViewWithTag<android.view.View>(field.name)
                if (view is TextInputLayout) {
                    view.error = field.messages.joinToString("\n")
                    anyShown = true
                }
            }
            if (!anyMessage) return ProcessInputResult.NO_VALIDATION_ERROR
            return if (anyShown) ProcessInputResult.FOUND else ProcessInputResult.NOT_FOUND
        }

        /** Removes the error of every input layout under root. */
        @JvmStatic
        fun clearErrors(root: ViewGroup) {
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                if (child is TextInputLayout) child.error = null
                if (child is ViewGroup) clearErrors(child)
            }
        }

        /**
         * The phone as the sign-in requests send it: "+" and the digits only, so "+7 (900) 111-22-33"
         * becomes "+79001112233".
         */
        @JvmStatic
        fun normalizePhone(phone: String): String = "+" + phone.filter { it in '0'..'9' }

        /** Kotlin's takeIf { it.isNotBlank() }: the text, or null when it is null or blank. */
        @JvmStatic
        fun takeIfNotBlank(text: String?): String? = if (text == null || text.trim().isEmpty()) null else text

        /**
         * Follows a link that a menu row carries (the More screen's feedback and additional rows) through the
         * app's deep link handler; a link no app can open is left without a message, as those rows give none.
         */
        @JvmStatic
        fun openLink(navigator: DeeplinkNavigator, link: String) {
            navigator.handleDeepLink(link) { Unit }
        }

        /** Waits for every one of the loads started side by side (the top-up screen's loads); one failing fails all. */
        suspend fun <T> awaitAll(deferreds: List<Deferred<T>>): List<T> = deferreds.awaitEach()
    }
}
