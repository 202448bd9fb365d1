package streetsearch

import androidx.lifecycle.ViewModelProvider
import app.bootstrap.TaskDispatcher

/** The view-model factory of a screen whose factory TaskDispatcher builds: [kind] is its index there (0, the street search). */
class ViewModelFactoryProducer(private val kind: Int, private val fragment: Any) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = TaskDispatcher(kind, fragment).createFactory()
}
