package ru.zalsavel.feature_referrals.domain.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InviteeStatusTest {

    // The filter screen gets the selected status as a Parcelable argument; the shared creator reads it back.
    @Test
    fun statusComesBackFromAParcel() {
        val parcel = Parcel.obtain()
        InviteeStatus.NOT_COMPLETE.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(InviteeStatus.NOT_COMPLETE, InviteeStatus.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
