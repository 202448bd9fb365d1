/*
 * Posts a navigate-to-browser side effect for the given url, skipping it when the url is empty or
 * only whitespace.
 */
package app.telrivel

import app.mvi.IntentSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class NonBlankStringSuspend(private val url: String) {

    suspend operator fun invoke(syntax: IntentSyntax) {
        if (url.isBlank()) return
        syntax.postSideEffect(NavigatedToBrowser(url))
    }
}
