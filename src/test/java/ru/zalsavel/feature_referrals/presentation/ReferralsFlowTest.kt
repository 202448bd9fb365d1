package ru.zalsavel.feature_referrals.presentation

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import androidx.navigation.fragment.NavHostFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.SignedInApp

/** The referral programme as the app opens it: its link, the landing with the share button, the programme's screens under it. */
@RunWith(RobolectricTestRunner::class)
class ReferralsFlowTest {
    companion object {
        // Started before the app: WalletApp's onCreate already builds the clients.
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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aProgrammeOfLinesShowsItsLinesUnderTheShareButtonALineItsProgressAndInviteesAndShareSendsTheLink() {
        val app = SignedInApp("zalsavel://referral_program")
        app.tabsAt(R.id.referralsCommonFragment)
        val landing = app.shown()
        val programme = landing.childFragmentManager.findFragmentById(R.id.fcv_referrals_common) as NavHostFragment
        app.waitFor { programme.navController.currentDestination?.id == R.id.referralsLinesFragment }
        assertEquals(R.id.referralsLinesFragment, programme.navController.currentDestination!!.id)

        val lines = { programme.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_referrals_lines)!! }
        app.waitFor { lines().findViewHolderForAdapterPosition(1) != null }
        assertTrue(texts(lines()).toString(), texts(lines()).contains("Друзья ваших друзей"))
        lines().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.waitFor { programme.navController.currentDestination?.id == R.id.referralsFragment }
        assertEquals(1, programme.navController.currentBackStackEntry!!.arguments!!.getInt("REFERRALS_LINE_ARG_KEY"))
        val invitees = { programme.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_referrals)!! }
        // The line's inviter progress heads the list.
        app.waitFor { texts(invitees()).contains("2 из 5 друзей") }
        assertTrue(texts(invitees()).toString(), texts(invitees()).containsAll(listOf("2 из 5 друзей", "Пригласите ещё 3")))
        // Then the line's invitees, below the filter row.
        invitees().scrollToPosition(invitees().adapter!!.itemCount - 1)
        app.waitFor { texts(invitees()).contains("Анна К.") }
        assertTrue(texts(invitees()).toString(), texts(invitees()).containsAll(listOf("Олег С.", "Анна К.")))

        landing.requireView().findViewById<View>(R.id.btn_referrals_common_share)!!.performClick()
        app.waitFor { shadowOf(app.activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(app.activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://wallet-api.example/r/ABC123", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
