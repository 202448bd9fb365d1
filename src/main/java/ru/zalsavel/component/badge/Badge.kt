/*
 * Shows one line of text inside an inflated badge layout. The initial text comes from a styled XML
 * attribute, and setText replaces it later.
 */
package ru.zalsavel.component.badge

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import badgedatabinding.ComponentBadgeBinding
import app.theme.AttributeIds

class Badge(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private val binding = ComponentBadgeBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        lateinit var attrsArray: TypedArray
        val text = try {
            attrsArray = context.obtainStyledAttributes(attrs, AttributeIds.attributeIds)
            // Reads index 25 of AttributeIds.attributeIds, and an absent attribute gives an empty
            // badge.
            attrsArray.getString(25) ?: ""
        } finally {
            // Recycles the TypedArray even when reading it fails.
            attrsArray.recycle()
        }
        setText(text)
    }

    fun setText(text: CharSequence) {
        asTextView { setText(text) }
    }

    private inline fun asTextView(crossinline action: TextView.() -> Unit) {
        binding.secondView.action()
    }
}
