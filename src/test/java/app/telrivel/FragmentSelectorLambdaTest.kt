/*
 * Checks what FragmentSelectorLambda returns for a kind number and a fragment attached to a real
 * FragmentActivity built by Robolectric.
 */
package app.telrivel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FragmentSelectorLambdaTest {

    @Test
    fun activityScopedKindsReadTheHostActivityAndTheOthersGiveTheFragment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it has a host activity before the lambdas
        // read it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()

        // Kinds 4 and 5 are the store and factory of view models shared with the activity.
        assertSame(activity.viewModelStore, FragmentSelectorLambda(4, fragment).invoke())
        assertSame(activity.defaultViewModelProviderFactory, FragmentSelectorLambda(5, fragment).invoke())
        // The fragment owns its own view models.
        assertSame(fragment, FragmentSelectorLambda(0, fragment).invoke())
    }
}
