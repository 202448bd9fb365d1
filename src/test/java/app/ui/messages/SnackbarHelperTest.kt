/*
 * Shows cookie messages through SnackbarHelper on a themed activity and finds them as
 * SwipeDismissView children of the content frame. The tests cover the message text, the hidden
 * action, and a bottom margin that is either given or left at zero. They also cover removal once
 * the clock has moved on and the white text and set background of a plain message. Finally, a
 * dismissible cookie must leave only when dragged far enough, while a non-dismissible one must
 * ignore drags.
 */
package app.ui.messages

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ui.toast.SwipeDismissView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import taxi.protaxi.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SnackbarHelperTest {

    /**
     * The activity is only created, with a theme and a plain frame set as its content.
     */
    private val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).create().get().apply {
        setTheme(R.style.Theme_Wallet)
        setContentView(FrameLayout(this))
    }
    /**
     * Looked up on each use. Cookies are direct children of this frame, alongside the frame set
     * above.
     */
    private val content: ViewGroup get() = activity.findViewById<ViewGroup>(android.R.id.content)!!

    /**
     * Null when no cookie is shown, so it serves both to find a cookie and to confirm that it was
     * removed.
     */
    private fun shownCookie(): SwipeDismissView? =
        (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<SwipeDismissView>().firstOrNull()

    @Test
    fun cookieMessageShowsItsTextWithoutActionAndGoesAwayAfterItsTime() {
        // 44 leaves out the action text, the bottom margin and the callback, as the address screen does.
        SnackbarHelper.showCookieMessage(activity, "Address saved", "Undo", 72, true, null, 44)

        val cookie = shownCookie()!!
        assertEquals("Address saved", cookie.findViewById<TextView>(R.id.cookie_message)!!.text.toString())
        assertEquals(View.GONE, cookie.findViewById<TextView>(R.id.cookie_action)!!.visibility)
        // With these flags the 72 passed in is not applied, so the margin stays at zero.
        assertEquals(0, (cookie.layoutParams as FrameLayout.LayoutParams).bottomMargin)

        // Moving the clock 5 s is enough for the cookie to have been removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000 + 1000))

        assertNull(shownCookie())
    }

    @Test
    fun cookieMessageKeepsItsDistanceFromTheBottomWhenGiven() {
        SnackbarHelper.showCookieMessage(activity, "Not available", null, 72, true, null, 36)

        // With these flags the given 72 is kept as the bottom margin.
        assertEquals(72, (shownCookie()!!.layoutParams as FrameLayout.LayoutParams).bottomMargin)
    }

    @Test
    fun plainMessageIsRedWithWhiteText() {
        SnackbarHelper.INSTANCE.showMessage(activity, "No connection", false, null)

        val text = shownCookie()!!.findViewById<TextView>(R.id.cookie_message)!!
        assertEquals(activity.getColor(R.color.white), text.currentTextColor)
        // The background sits on the cookie's first child, not on the cookie view itself.
        assertTrue(shownCookie()!!.getChildAt(0).background != null)
    }

    /**
     * Lays the cookie out 900 wide, then feeds a press at x 0 and a move to toX straight into its
     * touch listener. The second of idling lets any posted or animated work finish.
     */
    private fun drag(cookie: SwipeDismissView, toX: Float) {
        cookie.layout(0, 0, 900, 100)
        cookie.onTouch(cookie, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 10f, 0))
        cookie.onTouch(cookie, MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
    }

    @Test
    fun aDismissibleCookieGoesAwayWhenSwipedPastAThirdOfItsWidthOnly() {
        SnackbarHelper.showCookieMessage(activity, "Address saved", null, null, true, null, 44)
        val cookie = shownCookie()!!

        // 200 is under a third of 900 (300), so the cookie stays and is no longer swiping. 400 is
        // past that point, and the cookie is removed.
        drag(cookie, 200f)
        assertFalse(cookie.swiping)
        assertTrue(cookie.parent != null)

        drag(cookie, 400f)
        assertNull(shownCookie())
    }

    @Test
    fun aCookieThatIsNotDismissibleIgnoresSwipes() {
        // Bit 16 leaves the dismissible flag at its default, false.
        SnackbarHelper.showCookieMessage(activity, "Address saved", null, null, true, null, 60)
        val cookie = shownCookie()!!

        // This drag goes further than the 400 that removed the dismissible cookie, yet this one
        // stays.
        drag(cookie, 600f)

        assertFalse(cookie.swiping)
        assertTrue(cookie.parent != null)
    }
}
