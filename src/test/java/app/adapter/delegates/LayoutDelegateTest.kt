/*
 * Checks the winning-ticket row of an adapter: a parent's inflater comes from
 * LayoutDelegate.TICKET_INFLATER, BindingFactory.ALTERNATE inflates a TicketBinding, and an
 * AdapterViewHolder wraps it. TICKET_SETUP then gives the holder its binder. The holder's item is
 * set before the binder runs, and binder is read with !!, so the test relies on the setup call
 * having set it.
 */
package app.adapter.delegates

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.competition4.CompetitionWinningTicketItem
import app.ui.adapter.AdapterViewHolder
import binding.TicketBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.protaxi.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutDelegateTest {
    /**
     * A real activity with the wallet theme gives the inflated row a themed context, so theme
     * attributes in its layout can resolve.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get().apply {
        setTheme(R.style.Theme_Wallet)
    }

    @Test
    fun winningTicketRowShowsItsNumberOnEachBind() {
        val parent = FrameLayout(activity)
        val inflater = LayoutDelegate.TICKET_INFLATER.invoke(parent as ViewGroup) as android.view.LayoutInflater
        val binding = BindingFactory.ALTERNATE.invoke(inflater, parent) as TicketBinding
        val holder = AdapterViewHolder(binding.root, binding)

        LayoutDelegate.TICKET_SETUP.invoke(holder)
        holder.item = CompetitionWinningTicketItem("12-345")
        // The binder is called with an empty payload list, as for a full bind; the title becomes
        // the fixed prefix followed by the ticket number, so "12-345" gives the asserted text.
        holder.binder!!.invoke(emptyList<Any>())
        assertEquals("Выигрышный билет 12-345", binding.titleView.text.toString())
    }
}
