/*
 * A text view that sets its height equal to its measured width.
 */
package ru.zalsavel.feature_orders_impl.orders.presentation

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class SquareTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        // Height ignores heightMeasureSpec: a width measured as 120 px gives a 120×120 view.
        val height = width
        setMeasuredDimension(width, height)
    }
}
