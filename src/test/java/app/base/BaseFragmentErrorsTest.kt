/*
 * Checks how the two fragment base classes show the errors their view model sends, under
 * Robolectric with a plain Application. Each test attaches a fragment to a themed activity and
 * sends events through sendEvent. It then runs the main looper and searches the activity's content
 * for views with the cookie_message id. The BaseFragment screen waits out a debounce in real time,
 * so only the last error of a burst appears, and a server's title and detail become one message.
 * The BaseFragment2 sheet shows its message after a short looper idle, with no real-time wait.
 */
package app.base

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.errors.ConnectionFailed
import app.errors.ServerError
import app.errors.SomeError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import taxi.protaxi.R
import java.time.Duration

/** A screen shows the errors its view model sends: as a message over the activity's content. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseFragmentErrorsTest {

    /**
     * A bare subclass is enough, because the tests only use the sendEvent path that BaseViewModel
     * provides.
     */
    class ScreenViewModel : BaseViewModel()

    /**
     * Both fragments inflate item_caption. The messages are found by walking the activity's
     * content, not the fragment's own view, so the layout only has to exist.
     */
    class Screen : BaseFragment(R.layout.item_caption) {
        val model = ScreenViewModel()
        override fun getViewModel(): BaseViewModel = model
    }

    /**
     * BaseFragment2 hands over its view model through viewModel() rather than getViewModel(). It
     * is displayed with show(manager, tag), not added by a transaction.
     */
    class Sheet : BaseFragment2(R.layout.item_caption) {
        val model = ScreenViewModel()
        override fun viewModel(): BaseViewModel = model
    }

    /**
     * The Material theme is set before setup() runs the activity's lifecycle, so it is in place
     * when the fragments and their message views inflate.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    }.setup().get()

    /**
     * Searches depth-first from android.R.id.content and collects, in tree order, the text of
     * every view whose id is cookie_message. An empty list means no message is shown yet.
     */
    private fun shownMessages(): List<String> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val found = mutableListOf<String>()
        fun walk(view: View) {
            if (view.id == R.id.cookie_message) found += (view as TextView).text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(content!!)
        return found
    }

    /**
     * Moves the paused main looper's clock forward by the given milliseconds and runs the tasks
     * that come due in that span.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun aScreenShowsOnlyTheLastErrorOfABurst() {
        val screen = Screen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // Two errors are sent back to back. Only the second one, ConnectionFailed, is expected to
        // survive, shown as the no_internet_error string.
        screen.model.sendEvent(ServerError)
        screen.model.sendEvent(ConnectionFailed)
        // whenStarted's dispatcher has no clock of its own: the 500 ms debounce waits in real time.
        val end = System.currentTimeMillis() + 20_000
        // Each turn sleeps in real time and then runs 10 ms of looper time, for up to 20 s. The
        // loop stops at the first message, so the assertion checks that list holds exactly one
        // entry.
        while (shownMessages().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle(10)
        }

        assertEquals(listOf(activity.getString(R.string.no_internet_error)), shownMessages())
    }

    @Test
    fun aScreenShowsTheServersTitleAndDetailAsOneMessage() {
        val screen = Screen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // The expected text is the ErrorPresentation's title and detail joined by one space.
        screen.model.sendEvent(SomeError(ErrorPresentation("Заявка отклонена", "Лимит на сегодня исчерпан")))
        val end = System.currentTimeMillis() + 20_000
        while (shownMessages().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle(10)
        }

        assertEquals(listOf("Заявка отклонена Лимит на сегодня исчерпан"), shownMessages())
    }

    @Test
    fun aBottomSheetShowsEachError() {
        val sheet = Sheet()
        sheet.show(activity.supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()

        sheet.model.sendEvent(ServerError)
        // Only 10 ms of looper time and no real-time wait are needed here, unlike the screen's
        // debounced path.
        idle(10)

        assertEquals(listOf(activity.getString(R.string.error_server)), shownMessages())
    }
}
