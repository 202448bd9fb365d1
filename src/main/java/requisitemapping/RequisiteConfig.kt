package requisitemapping

import app.requisites.model.RequisiteDetailsModel
import ru.zalsavel.feature_requisites_impl.data.model.RequisiteDetailsResp

/**
 * The bank details part of the requisites' mapping, as the requisites binding builds it (SwitchingProvider binding 31:
 * `new RequisiteConfig()`, handed to [RequisiteHelper] and to the repository's requisites.data.RequisiteRespMapper):
 * the server's details of one requisite (account number, BIK, TIN, holder's names, bank) become the model the
 * requisite's info sheet shows.
 */
class RequisiteConfig {

    fun map(details: RequisiteDetailsResp): RequisiteDetailsModel = RequisiteDetailsModel(
        details.accountNumber,
        details.bik,
        details.inn,
        details.firstName,
        details.lastName,
        details.middleName,
        details.bankName,
        details.sbpBankId
    )
}
