/*
 * Round-trips a StoryGroup with two StoryItems, one with two null fields and one with all set,
 * through a Parcel and expects the result to equal the original, so writeToParcel and CREATOR must
 * agree on fields and order, nullable ones included.
 */
package ru.zalsavel.core.domain.entity

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryGroupParcelTest {

    @Test
    fun storiesComeBackFromAParcelAsTheyWent() {
        val group = StoryGroup(
            7L, "News", "preview.png",
            listOf(
                StoryItem(1L, "First", "text", "p1", "d1", null, null),
                StoryItem(2L, "Second", "more", "p2", "d2", true, "Open"),
            ),
            viewed = true,
        )
        val parcel = Parcel.obtain()
        group.writeToParcel(parcel, 0)
        // Rewinds to the start so CREATOR reads what was just written.
        parcel.setDataPosition(0)

        val restored = StoryGroup.CREATOR.createFromParcel(parcel)

        assertEquals(group, restored)
        // Recycled only after the assertion, so a failing check skips it.
        parcel.recycle()
    }
}
