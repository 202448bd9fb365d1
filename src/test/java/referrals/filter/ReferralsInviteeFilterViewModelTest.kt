/*
 * Tests the invitee filter view model's state and side effects, with Main replaced by an
 * unconfined test dispatcher. The state is read right after construction, before any intent runs.
 * The two intents then run in order, and each FilterApplied side effect is taken from the
 * side-effect flow before the next intent starts.
 */
package referrals.filter

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.feature_referrals.domain.model.InviteeStatus

/** The invitee filter sheet: opens on the current status; Apply hands it back, Reset hands back no filter. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralsInviteeFilterViewModelTest {

    /**
     * Replaces Dispatchers.Main for each test, and resetMain in tearDown restores it.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun applyHandsBackTheOpeningStatusAndResetHandsBackNone() = runTest {
        val viewModel = ReferralsInviteeFilterViewModel(InviteeStatus.IN_PROGRESS)
        // With the opening status already selected, Apply is disabled and Reset is hidden, as the
        // assertions below show.
        val state = viewModel.a().stateFlow.value as ReferralsInviteeFilterState

        // StatusFlowCollector and StatusClearCollector are invoked with the intent's syntax as
        // their receiver.
        viewModel.intent { StatusFlowCollector(viewModel)(this) }
        val applied = viewModel.a().sideEffectFlow.first() as FilterApplied
        viewModel.intent { StatusClearCollector(viewModel)(this) }
        val reset = viewModel.a().sideEffectFlow.first() as FilterApplied

        assertEquals(InviteeStatus.IN_PROGRESS, state.selectedStatus)
        assertFalse(state.isApplyButtonEnabled)
        assertFalse(state.isResetButtonVisible)
        assertEquals(InviteeStatus.IN_PROGRESS, applied.status)
        assertNull(reset.status)
        // Reset clears the view model's own selectedStatus as well as the status in the event.
        assertNull(viewModel.selectedStatus)
    }
}
