package ru.zalsavel.core.view

import android.app.Application
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.protaxi.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressButtonTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun labelComesFromTheLayoutTextAndLoadingReplacesItAndTakesNoTaps() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Approve").build()
        val button = SecondaryProgressButton(context, attrs)
        var clicks = 0
        button.setOnClickListener { clicks++ }
        val label = button.findViewById<TextView>(R.id.progress_button_label)!!
        val progress = button.findViewById<ProgressBar>(R.id.progress_button_progress)!!
        assertEquals("Approve", label.text.toString())

        button.isLoading = true
        assertEquals(View.INVISIBLE, label.visibility)
        assertEquals(View.VISIBLE, progress.visibility)
        assertFalse(button.isClickable)

        button.isLoading = false
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals(View.GONE, progress.visibility)
        assertTrue(button.isClickable)
        button.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun textSetFromAStringResource() {
        val button = FilledProgressButton(context, null)

        button.setText(R.string.app_name)

        assertEquals(context.getString(R.string.app_name), button.text.toString())
    }
}
