package agreements

import app.flow2.MoreModulesRepository
import circuitbreaker.AgreementRepository
import modules.ModuleModel

/**
 * The More screen's module load, run through the repository's execute: asks the server for the
 * modules through the MoreModulesRepository the repository holds. [force] comes from a pull to
 * refresh; the modules are never cached, so every load goes to the server.
 */
class LoadModulesCoroutine(
    private val repository: AgreementRepository,
    private val force: Boolean,
) : suspend () -> List<ModuleModel> {

    override suspend fun invoke(): List<ModuleModel> =
        (repository.api as MoreModulesRepository).fetchModules()
}
