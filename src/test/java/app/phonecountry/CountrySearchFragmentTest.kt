/*
 * Shows CountrySearchFragment in a Robolectric FragmentActivity with two countries, binds its
 * first row by hand, taps it, and checks that the listener got that country and that the fragment
 * was removed. waitFor advances the main looper's clock in 50 ms steps and sleeps briefly between
 * checks, because the list fills only after the search debounce.
 */
package app.phonecountry

import android.app.Application
import android.os.Looper
import java.time.Duration
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry
import taxi.protaxi.R

/** The country picker screen: the rows it lists, and a tapped row handed back to the phone input. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountrySearchFragmentTest {

    /**
     * Gives up quietly after 20 seconds; the caller's next assertion then fails with the actual
     * value.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // The search debounce runs on the main looper's clock, so the clock is moved on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun tappedCountryGoesToTheListenerAndClosesThePicker() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        // Set before the fragment is shown, so its views are inflated under this theme.
        activity.setTheme(R.style.Theme_Jump)
        val fragment = CountrySearchFragment()
        // Passed as Russia then Armenia; the screen reorders them by name.
        fragment.arguments = bundleOf("countries" to arrayOf(PhoneNumberCountry.RUSSIA, PhoneNumberCountry.ARMENIA))
        var chosen: PhoneNumberCountry? = null
        fragment.onCountrySelected = { chosen = it }
        // The show transaction runs only when the looper is idled, which must happen before
        // requireView can return a view.
        fragment.show(activity.supportFragmentManager, "countries")
        shadowOf(Looper.getMainLooper()).idle()

        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.rv_phone_number_country_search)!!
        val adapter = recycler.adapter!!
        waitFor { adapter.itemCount == 2 }
        assertEquals(2, adapter.itemCount)

        // Sorted by name, so Armenia comes first.
        val holder = adapter.createViewHolder(recycler, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        assertEquals(
            activity.getString(R.string.phone_number_country_title_am),
            holder.itemView.findViewById<TextView>(R.id.tv_phone_number_country_title)!!.text.toString()
        )
        holder.itemView.performClick()

        // Waits for both the callback and the removal, since isAdded turns false only once the
        // dismissal has been carried out.
        waitFor { chosen != null && !fragment.isAdded }
        assertEquals(PhoneNumberCountry.ARMENIA, chosen)
        assertFalse(fragment.isAdded)
        // Takes the activity through pause, stop and destroy.
        controller.pause().stop().destroy()
    }
}
