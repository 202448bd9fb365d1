package app.sync4

import app.network.ApiCallExecutor
import app.requisites.model.RequisiteModel
import domain.result.Result
import requisites.data.RequisitesRepositoryImpl

/** The withdrawal screen's requisite calls: the picked requisite loaded ([LoadRequisiteBlock]), each call as a Result. */
class WithdrawalInteractorImpl(private val requisitesRepository: RequisitesRepositoryImpl) : ApiCallExecutor() {
    /** [call]'s answer, or the refusal, lost connection or failure it maps to. */
    suspend fun <T> safeCall(call: suspend () -> T): Result<T> = execute(call)

    /** The user's requisite [id], if it can take a withdrawal; else the call fails. */
    suspend fun getRequisite(id: Long): RequisiteModel =
        requisitesRepository.requisitesApi.getRequisites().items
            ?.map(requisitesRepository.requisiteMapper::map)
            ?.firstOrNull { it.id == id && it.isAvailable }
            ?: throw NoSuchElementException("No requisite $id to withdraw to")
}
