/*
 * Makes one requisite the default by id through the repository's requisites API.
 */
package requisites.data

class SetDefaultRequisiteTask(
    private val repository: RequisitesRepositoryImpl,
    private val requisiteId: Long
) {

    suspend fun execute() = repository.requisitesApi.setDefaultRequisite(id = requisiteId)
}
