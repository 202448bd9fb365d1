package app.telrivel

import app.mvi.IntentSyntax
import com.bumptech.glide.c_2

internal class NonBlankStringSuspend(private val url: String) {

    /**
     * A blank URL, whether empty or whitespace only, emits no navigation side effect.
     */
    suspend operator fun invoke(syntax: IntentSyntax) {
        if (url.isBlank()) return
        c_2.a0(syntax, NavigatedToBrowser(url))
    }
}
