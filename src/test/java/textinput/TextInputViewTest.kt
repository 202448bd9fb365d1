/*
 * Checks under Robolectric that the text input view shows an error set on it and drops that error
 * once text is typed into its edit text. It also checks that the view's text follows what was
 * typed, and that a blank error clears the one shown.
 */
package textinput

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.protaxi.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextInputViewTest {
    /**
     * Each test builds a fresh view on the application context wrapped in R.style.Theme_Jump, so
     * the view is inflated with that theme.
     */
    private fun view() = TextInputView(ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_Jump))

    @Test
    fun showsTheErrorUntilTheDriverTypes() {
        val input = view()
        input.setHint("Comment")
        input.setError("Too long")
        assertEquals("Too long", input.binding.textInputLayout.error?.toString())

        // Typing goes through the inner edit text, as a user's input would, rather than through a
        // setter on the view.
        input.binding.editText.setText("short")

        assertNull(input.binding.textInputLayout.error)
        assertEquals("short", input.text)
    }

    @Test
    fun aBlankErrorClearsTheShownOne() {
        val input = view()
        input.setError("Too long")
        // Whitespace alone counts as blank, so the earlier error is removed rather than replaced.
        input.setError("  ")
        assertNull(input.binding.textInputLayout.error)
    }
}
