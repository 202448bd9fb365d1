/*
 * Inflates the heading row through headerBinding and checks that its root, its text field and the
 * view found by R.id.headerTv are all one TextView.
 */
package listitems

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.protaxi.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeaderRowsTest {

    @Test
    fun headingRowIsOneTextViewThatTheEditorHeaderFindsToo() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val parent = FrameLayout(context)

        val binding = headerBinding(LayoutInflater.from(context), parent)
        binding.text.text = "Documents"

        // the row is its text, and the editor.js header binder finds the same view by its id
        assertEquals(binding.text, binding.root.findViewById(R.id.headerTv))
        // Reading the text from root works only because the root is that same TextView.
        assertEquals("Documents", binding.root.text.toString())
    }
}
