/*
 * Checks that BindingFactory.DEFAULT inflates a ticket row with its title view found. The row's
 * root must not be attached to the parent it was given, since a list adapter attaches rows itself.
 */
package app.adapter.delegates

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import binding.TicketBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingFactoryTest {
    @Test
    fun inflatesAnUnattachedTicketRowForTheList() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val parent = FrameLayout(context)
        // The cast fails the test if DEFAULT builds a binding other than TicketBinding.
        val binding = BindingFactory.DEFAULT.invoke(LayoutInflater.from(context), parent) as TicketBinding
        assertNotNull(binding.titleView)
        assertNull(binding.root.parent)
    }
}
