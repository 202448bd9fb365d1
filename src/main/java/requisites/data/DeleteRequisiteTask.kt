/*
 * Deletes one requisite by id through the repository's requisites API.
 */
package requisites.data

class DeleteRequisiteTask(
    private val repository: RequisitesRepositoryImpl,
    private val requisiteId: Long
) {

    suspend fun execute() = repository.requisitesApi.deleteRequisite(id = requisiteId)
}
