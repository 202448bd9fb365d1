/*
 * Places a chat bubble's text and its info container so the info sits at the bottom-right: beside
 * the last text line when there is room, under the text otherwise. onMeasure lets FrameLayout
 * measure both children, picks the bubble size from the text's line count and last-line width, and
 * stores the info size in two fields. onLayout then moves both children using those fields.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.details.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import android.widget.TextView
import taxi.protaxi.R

class MessageLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Info container size plus its margins, written in onMeasure and read in onLayout; zero until
     * a measure gets past the width check.
     */
    private var messageInfoContainerWidth: Int = 0
    private var messageInfoContainerHeight: Int = 0

    /**
     * Looked up on first use, so the children must already be inflated; requireViewById throws if
     * the id is missing, and the casts below need FrameLayout params.
     */
    private val messageInfoContainer by lazy {
        requireViewById<View>(R.id.ll_ticket_details_message_info_container)
    }
    private val messageTextView by lazy {
        requireViewById<TextView>(R.id.tv_item_ticket_details_message)
    }
    private val messageInfoContainerLayoutParams by lazy {
        messageInfoContainer.layoutParams as LayoutParams
    }
    private val messageTextViewLayoutParams by lazy {
        messageTextView.layoutParams as LayoutParams
    }

    /**
     * Runs after FrameLayout's own placement and moves both children again; r - l and b - t are
     * this view's own width and height.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        messageTextView.layout(
            paddingLeft,
            paddingTop,
            paddingLeft + messageTextView.width,
            paddingTop + messageTextView.height
        )
        messageInfoContainer.layout(
            r - l - messageInfoContainerWidth - paddingRight,
            b - t - paddingBottom - messageInfoContainerHeight,
            r - l - paddingRight,
            b - t - paddingBottom
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val (width, widthMode) = MeasureSpec.getSize(widthMeasureSpec) to MeasureSpec.getMode(
            widthMeasureSpec
        )
        if (width <= 0) return

        val contentWidth = width - paddingLeft - paddingRight
        val textWidth = messageTextView.measuredWidth + messageTextViewLayoutParams.leftMargin +
                messageTextViewLayoutParams.rightMargin
        val textHeight = messageTextView.measuredHeight + messageTextViewLayoutParams.topMargin +
                messageTextViewLayoutParams.bottomMargin
        messageInfoContainerWidth = messageInfoContainer.measuredWidth +
                messageInfoContainerLayoutParams.leftMargin +
                messageInfoContainerLayoutParams.rightMargin
        messageInfoContainerHeight = messageInfoContainer.measuredHeight +
                messageInfoContainerLayoutParams.topMargin +
                messageInfoContainerLayoutParams.bottomMargin

        val lineCount = messageTextView.lineCount
        val lastLineWidth = if (lineCount > 0) {
            messageTextView.layout.getLineWidth(lineCount - 1)
        } else {
            0f
        }
        var actualWidth = paddingLeft + paddingRight
        var actualHeight = paddingTop + paddingBottom

        // The info container goes next to the last text line when it fits there, otherwise below the text.
        when {
            // Example with content width 300, text 200 wide and info 60: a last line of 120 gives
            // 180 < 200, so the info fits inside the text's box; 180 gives 240 (between 200 and
            // 300), so the third branch widens the bubble; 250 gives 310 ≥ 300, so the info drops
            // below.
            lineCount > 1 && messageInfoContainerWidth + lastLineWidth < messageTextView.measuredWidth -> {
                actualWidth += textWidth
                actualHeight += textHeight
            }
            lineCount > 1 && messageInfoContainerWidth + lastLineWidth >= contentWidth -> {
                actualWidth += textWidth
                actualHeight += textHeight + messageInfoContainerHeight
            }
            lineCount != 1 || messageInfoContainerWidth + textWidth < contentWidth -> {
                actualWidth += textWidth + messageInfoContainerWidth
                actualHeight += textHeight
            }
            else -> {
                actualWidth += messageTextView.measuredWidth
                actualHeight += textHeight + messageInfoContainerHeight
            }
        }

        if (widthMode == MeasureSpec.EXACTLY) {
            actualWidth = MeasureSpec.getSize(widthMeasureSpec)
        }
        setMeasuredDimension(actualWidth, actualHeight)

        // Measuring again with exact specs makes FrameLayout re-measure the children against the
        // chosen size and keep that size as the result.
        val childWidthSpec = MeasureSpec.makeMeasureSpec(actualWidth, MeasureSpec.EXACTLY)
        val childHeightSpec = MeasureSpec.makeMeasureSpec(actualHeight, MeasureSpec.EXACTLY)
        super.onMeasure(childWidthSpec, childHeightSpec)
    }
}
