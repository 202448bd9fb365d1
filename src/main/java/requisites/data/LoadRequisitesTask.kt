/*
 * Runs the requisites load and its mapping on the IO dispatcher, so the network call and the
 * mapping stay off the caller's thread.
 */
package requisites.data

import app.requisites.model.RequisitesWrapperModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadRequisitesTask(private val repository: RequisitesRepositoryImpl) {

    suspend fun execute(): RequisitesWrapperModel =
        withContext(Dispatchers.IO) {
            LoadRequisitesMapping(repository).execute()
        }
}
