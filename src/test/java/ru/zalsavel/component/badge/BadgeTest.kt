/*
 * Inflates the orders menu row under the app theme and checks that its Badge, through its first
 * child TextView, starts with empty text and shows exactly the text passed to setText.
 */
package ru.zalsavel.component.badge

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.protaxi.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BadgeTest {

    /**
     * The theme wrapper gives the inflated layout the app's attributes on a plain Application.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Wallet)

    @Test
    fun theOrdersMenuRowBadgeStartsEmptyAndShowsTheCountItIsGiven() {
        val row = LayoutInflater.from(context).inflate(R.layout.item_orders_menu, null)
        val badge: Badge = row.findViewById(R.id.bg_orders_menu_count)!!
        val text = badge.getChildAt(0) as TextView
        assertEquals("", text.text.toString())

        badge.setText("12")

        assertEquals("12", text.text.toString())
    }
}
