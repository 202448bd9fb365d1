package testing

import androidx.appcompat.app.AppCompatActivity
import app.di.ActivityComponentImpl
import app.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import ru.zalsavel.app.WalletApp

/** A host for the app's Hilt screens in tests: its component is the app's activity component, as MainActivity's is. */
class HiltHostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val component by lazy {
        ActivityComponentImpl((application as WalletApp).generatedComponent() as AppComponent).also { it.activity(this) }
    }

    override fun generatedComponent(): Any = component
}
