/*
 * Puts a six-block editor.js description into the server's referral settings and opens the
 * referral program deep link in a signed-in app. It then checks the terms list shows each block's
 * values. The test scrolls row by row and collects the visible texts, keeping the first view seen
 * for each. The changed settings are put back in finally, because the same server serves every
 * test in the class.
 */
package ru.zalsavel.core.data

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.feature_referrals.presentation.terms.ReferralsTermsFragment
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.SignedInApp
import testing.StartedActivities

/** Values, field by field, that the data layer carries to a screen: an editor.js document's blocks in the terms' own rows (EJBlockAdapter, CompositeAdapter over EditorBlockAdapter). */
@RunWith(RobolectricTestRunner::class)
class CoreDataValuesTest {
    /**
     * Closes every activity the helpers started, even after a failed test.
     */
    @After
    fun closeApps() = StartedActivities.closeAll()

    companion object {
        private lateinit var server: WalletServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = WalletServer().start()
        }

        @JvmStatic
        @AfterClass
        fun closeServer() = server.close()
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    @Test
    fun eachBlockOfTheTermsShowsItsOwnValuesInTheEditorBlockRows() {
        val settings = server.store.obj("referral_settings")
        // The old values are kept so that finally can put them back.
        val description = settings["description"]
        val activeLines = settings["active_lines"]
        settings["active_lines"] = 0
        settings["description"] = mapOf("blocks" to listOf(
            mapOf("type" to "header", "data" to mapOf("text" to "Правила программы", "level" to 3)),
            mapOf("type" to "paragraph", "data" to mapOf("text" to "Бонус за <b>каждого</b> друга")),
            mapOf("type" to "list", "data" to mapOf("style" to "ordered", "items" to listOf("Первый", "Второй", "Третий"))),
            mapOf("type" to "delimiter", "data" to emptyMap<String, Any?>()),
            mapOf("type" to "list", "data" to mapOf("style" to "unordered", "items" to listOf("Пункт А", "Пункт Б"))),
            mapOf("type" to "image", "data" to mapOf("file" to emptyMap<String, Any?>(), "caption" to "Подпись к фото")),
        ))
        val app = SignedInApp("zalsavel://referral_program")
        try {
            app.tabsAt(R.id.referralsCommonFragment)
            val host = app.shown().childFragmentManager.findFragmentById(R.id.fcv_referrals_common) as NavHostFragment
            // Six adapter items means one row for each block.
            app.waitFor { (host.childFragmentManager.primaryNavigationFragment as? ReferralsTermsFragment)?.adapter?.value?.itemCount == 6 }
            val terms = host.childFragmentManager.primaryNavigationFragment as ReferralsTermsFragment
            val list = terms.requireView().findViewById<RecyclerView>(R.id.rv_referrals_terms)!!

            // Every row, bound in turn, as the driver scrolls down.
            val shown = linkedMapOf<String, TextView>()
            // Only rows in layout have views, so each position is scrolled to and awaited;
            // putIfAbsent keeps the first TextView seen for each text.
            for (position in 0 until 6) {
                list.scrollToPosition(position)
                app.waitFor { list.findViewHolderForAdapterPosition(position) != null }
                views(list).filterIsInstance<TextView>().filter { it.isShown }.forEach { shown.putIfAbsent(it.text.toString(), it) }
            }
            val texts = shown.keys.toList()
            assertTrue(texts.toString(), "Правила программы" in texts)
            // The <b> markup is expected to be rendered, leaving only its text.
            assertTrue(texts.toString(), "Бонус за каждого друга" in texts)
            // Ordered items are numbered from 1 with ". ", in the block's order.
            assertEquals(texts.toString(), listOf("1. Первый", "2. Второй", "3. Третий"), texts.filter { it.endsWith("Первый") || it.endsWith("Второй") || it.endsWith("Третий") })
            // An unordered list's items have the bullet view, not a number.
            val unordered = texts.filter { it.endsWith("Пункт А") || it.endsWith("Пункт Б") }
            // trim allows for spacing before an unordered item's text.
            assertEquals(texts.toString(), listOf("Пункт А", "Пункт Б"), unordered.map { it.trim() })
            unordered.forEach { item ->
                val row = shown.getValue(item).parent as ViewGroup
                assertTrue(item, row.findViewById<View>(R.id.bulletView)!!.visibility == View.VISIBLE)
            }
            assertTrue(texts.toString(), "Подпись к фото" in texts)
            // A literal "null" would mean a missing field printed as text.
            assertFalse(texts.toString(), texts.any { it == "null" || it.contains("null ") })
        } finally {
            settings["description"] = description
            settings["active_lines"] = activeLines
            // Destroys the activity even when an assertion above fails.
            app.controller.pause().stop().destroy()
        }
    }
}
