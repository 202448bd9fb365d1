/*
 * Checks BindingFactory.createBinding on fragments whose views are inflated from real layouts. The
 * integer given to the factory picks the binding class it builds: as the casts show, 3 gives
 * BottomMenuBinding and 18 gives WithdrawalConditionBinding. Each field of the binding is the very
 * view found in the fragment's tree. A fragment whose layout lacks a required view fails with a
 * NullPointerException that names the missing id.
 */
package app.binding2

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import common.BottomMenuBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.protaxi.R
import withdrawal.WithdrawalConditionBinding

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingFactoryTest {
    /**
     * Builds a fresh activity with Theme_Jump for each call. commitNow adds the fragment
     * synchronously, so requireView works as soon as this returns.
     */
    private fun shown(layout: Int): Fragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(R.style.Theme_Jump)
        }.setup().get()
        val fragment = Fragment(layout)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun bindsTheBottomMenuAndTheWithdrawalConditionsOnTheirScreens() {
        val menu = shown(R.layout.fragment_bottom_menu)
        val binding = BindingFactory(3).createBinding(menu) as BottomMenuBinding
        assertSame(menu.requireView(), binding.root)
        assertSame(menu.requireView().findViewById(R.id.rv_bottom_menu), binding.rvBottomMenu)
        assertSame(menu.requireView().findViewById(R.id.tv_bottom_menu_title), binding.tvBottomMenuTitle)

        val conditions = shown(R.layout.fragment_withdrawal_condition)
        val conditionsBinding = BindingFactory(18).createBinding(conditions) as WithdrawalConditionBinding
        assertSame(conditions.requireView().findViewById(R.id.rv_withdrawal_condition), conditionsBinding.rvWithdrawalCondition)
    }

    @Test
    fun namesTheFirstMissingViewOfAnotherScreensLayout() {
        val conditions = shown(R.layout.fragment_withdrawal_condition)
        // The withdrawal layout has no rv_bottom_menu, which is the view named in the message,
        // given by its full resource name.
        val error = runCatching { BindingFactory(3).createBinding(conditions) }.exceptionOrNull()
        assertTrue(error is NullPointerException)
        assertEquals("Missing required view with ID: taxi.protaxi:id/rv_bottom_menu", error!!.message)
    }
}
