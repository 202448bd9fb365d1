/*
 * A ProgressButton that uses the filled layout and applies its XML attributes.
 */
package ru.zalsavel.core.view

import android.content.Context
import android.util.AttributeSet
import button.ProgressButton
import taxi.protaxi.R

class FilledProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ProgressButton(context, attrs, 0) {

    /**
     * This getter has no backing field, so it is valid even if it is read during base
     * construction.
     */
    override val layoutId: Int
        get() = R.layout.view_material_progress_button

    init {
        applyAttributes(attrs)
    }
}
