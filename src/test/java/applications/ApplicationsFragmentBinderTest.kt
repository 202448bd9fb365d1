package applications

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.CompanyInfo
import app.items.HiddenItem
import binding.ApplicationsBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.core.presentation.model.LoadingState
import taxi.protaxi.R

/** The operations tab: its screen binds with the company chooser in its toolbar; hiding rows puts the hidden marker first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplicationsFragmentBinderTest {

    @Test
    fun screenBindsItsListAndTheCompanyChooser() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply { setTheme(R.style.Theme_Wallet) }
        val fragment = Fragment(R.layout.fragment_applications)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val binding = ApplicationsFragmentBinder(1).invoke(fragment) as ApplicationsBinding

        assertEquals(R.id.layout_applications_company_chooser_toolbar, binding.layoutApplicationsCompanyChooserToolbar.root.id)
        assertEquals(R.id.viewCompanySelector, binding.layoutApplicationsCompanyChooserToolbar.viewCompanySelector.id)
        assertEquals(R.id.rv_applications, binding.rvApplications.id)
    }

    @Test
    fun hidingPutsTheMarkerFirstAndKeepsCompanyAndLoading() {
        val company = CompanyInfo("Fleet", "Taxi", true)
        val state = ApplicationsState(listOf("first", "second"), company, LoadingState.REFRESHING)

        val reduced = ApplicationsFragmentBinder.INSTANCE.invoke(SimpleContext(state)) as ApplicationsState

        assertEquals(listOf(HiddenItem.INSTANCE, "first", "second"), reduced.items)
        assertEquals(company, reduced.companyInfo)
        assertEquals(LoadingState.REFRESHING, reduced.loadingState)
    }
}
