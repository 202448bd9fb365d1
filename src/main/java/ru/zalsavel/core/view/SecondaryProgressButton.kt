/*
 * A ProgressButton that uses the secondary layout and applies its XML attributes once it is built.
 */
package ru.zalsavel.core.view

import android.content.Context
import android.util.AttributeSet
import button.ProgressButton
import taxi.protaxi.R

class SecondaryProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ProgressButton(context, attrs, 0) {

    override val layoutId: Int
        get() = R.layout.view_secondary_progress_button

    /**
     * This runs after the base constructor, so the base class is set up before the attributes are
     * applied.
     */
    init {
        applyAttributes(attrs)
    }
}
