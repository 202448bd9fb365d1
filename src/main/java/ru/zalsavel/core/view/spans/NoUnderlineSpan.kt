/*
 * A span that switches underlining off for the text range it covers, whatever earlier paint set.
 */
package ru.zalsavel.core.view.spans

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
