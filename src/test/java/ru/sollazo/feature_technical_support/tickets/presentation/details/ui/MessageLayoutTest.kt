/*
 * Inflates the ticket message bubble without a parent, sets its text and measures it under an
 * at-most width. It then checks the measured size against its children: a short text keeps the
 * info container on the text's line, and a long text that wraps moves the info below.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.details.ui

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.protaxi.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageLayoutTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun bubble(text: String, width: Int): MessageLayout {
        val layout = LayoutInflater.from(context).inflate(R.layout.item_ticket_details_message, null) as MessageLayout
        layout.findViewById<TextView>(R.id.tv_item_ticket_details_message)!!.text = text
        // AT_MOST lets the bubble shrink to its content up to width, and UNSPECIFIED height lets
        // wrapped lines make it taller; only measure runs, with no layout pass.
        layout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return layout
    }

    @Test
    fun theMessageInfoSitsBesideAShortLineAndBelowALineThatFillsTheBubble() {
        val short = bubble("Ок", 1000)
        val text = short.findViewById<TextView>(R.id.tv_item_ticket_details_message)!!
        val info = short.findViewById<View>(R.id.ll_ticket_details_message_info_container)!!
        // The info's left margin counts toward the width, and the cast needs FrameLayout params on
        // the info view.
        val infoWidth = info.measuredWidth + (info.layoutParams as android.widget.FrameLayout.LayoutParams).leftMargin
        val padding = short.paddingLeft + short.paddingRight
        assertEquals(padding + text.measuredWidth + infoWidth, short.measuredWidth)
        assertEquals(short.paddingTop + short.paddingBottom + text.measuredHeight, short.measuredHeight)

        val long = bubble("Выплата отправлена повторно, проверьте поступление завтра утром ".repeat(4), 300)
        val longText = long.findViewById<TextView>(R.id.tv_item_ticket_details_message)!!
        // The info height measured in the short bubble is used for the long one's.
        assertEquals(long.paddingTop + long.paddingBottom + longText.measuredHeight + info.measuredHeight, long.measuredHeight)
    }
}
