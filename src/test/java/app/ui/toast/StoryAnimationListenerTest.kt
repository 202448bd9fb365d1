/*
 * Steps StoriesProgressView through three segments by firing each segment's animation end by hand
 * instead of waiting for the animation. It then checks the view's current index and its rewinding
 * flag. Each segment gets a SegmentCallback for its position and is added both to the view's
 * segments list and to its children.
 */
package app.ui.toast

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.feature_stories_impl.presentation.story.views.StoriesProgressView
import storyprogress.SegmentCallback
import storyprogress.StoryProgressSegment

/** The stories progress bar: the end of a segment plays the next one, and a rewind plays the previous one again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryAnimationListenerTest {

    /**
     * A new listener is built for each call and handed the segment's own animation.
     */
    private fun StoryProgressSegment.ended() = StoryAnimationListener(this, 1).onAnimationEnd(animation)

    @Test
    fun segmentsPlayInTurnAndARewindGoesBackOne() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val view = StoriesProgressView(context)
        repeat(3) { position ->
            val segment = StoryProgressSegment(context, 5_000L).apply { listener = SegmentCallback(view, position) }
            view.segments += segment
            view.addView(segment)
        }
        view.segments[0].start()

        view.segments[0].ended()
        val afterFirst = view.current
        view.rewinding = true
        // With rewinding set, segment one's end goes back to index 0 instead of on to 2, and the
        // flag is cleared, as the later assertion shows.
        view.segments[1].ended()
        val afterRewind = view.current
        view.segments[0].ended()
        view.segments[1].ended()
        view.segments[2].ended()

        assertEquals(1, afterFirst)
        assertEquals(0, afterRewind)
        assertFalse(view.rewinding)
        // The last segment's end plays nothing more.
        assertEquals(2, view.current)
    }
}
