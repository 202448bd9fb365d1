package oa

import app.storage.Migratable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The start-up migrations of stored data (tokens into AuthorizationPrefs, the plain PIN file into PinStorage,
 * the support chat's last seen message), run before the splash screen decides where to go. The DI hands in
 * the list and how many of them, from its start, this interactor runs.
 */
class TokenInteractor @JvmOverloads constructor(
    private val migrations: List<Migratable>,
    private val count: Int,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /** Runs, in order, each migration that is due; one that is not due is skipped. */
    suspend fun migrate() = withContext(dispatcher) {
        migrations.take(count).forEach { migration ->
            if (migration.shouldMigrate()) migration.migrate()
        }
    }
}
