package requisites.data

/**
 * What the requisites tasks run on: the requisites and bank search APIs and the mappers of their
 * answers.
 */
class RequisitesRepositoryImpl(
    val requisitesApi: RequisitesApi,
    val bankSearchApi: BankSearchApi,
    val requisiteMapper: RequisiteRespMapper = RequisiteRespMapper(),
) {
    val requisitesWrapperMapper = RequisitesWrapperMapper(requisiteMapper)
}

/**
 * The wrapper answer's mapper; its items go through [requisiteMapper].
 */
class RequisitesWrapperMapper(val requisiteMapper: RequisiteRespMapper)
