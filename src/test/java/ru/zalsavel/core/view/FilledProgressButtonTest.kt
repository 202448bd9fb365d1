/*
 * Checks that FilledProgressButton swaps its label for its progress indicator while loading and
 * brings the label back afterwards, with the text unchanged. The label turns INVISIBLE, so it
 * keeps its layout space, while the indicator ends up GONE once loading stops.
 */
package ru.zalsavel.core.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.protaxi.R

/**
 * A plain Application replaces the app's own, so none of the app's startup runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilledProgressButtonTest {

    /**
     * A bare activity provides the context the button is inflated in.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun loadingShowsTheIndicatorInPlaceOfTheLabel() {
        val button = FilledProgressButton(activity, null)
        button.text = "Withdraw"

        button.isLoading = true
        assertEquals(View.INVISIBLE, button.findViewById<TextView>(R.id.progress_button_text)!!.visibility)
        assertEquals(View.VISIBLE, button.findViewById<View>(R.id.progress_button_progress)!!.visibility)

        button.isLoading = false
        assertEquals(View.VISIBLE, button.findViewById<TextView>(R.id.progress_button_text)!!.visibility)
        assertEquals(View.GONE, button.findViewById<View>(R.id.progress_button_progress)!!.visibility)
        assertEquals("Withdraw", button.text.toString())
    }
}
