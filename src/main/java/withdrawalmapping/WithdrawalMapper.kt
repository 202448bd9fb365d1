package withdrawalmapping

import dates.DateMapper
import termsmapping.TermsMapper

/** The mappers a withdrawal request or answer goes through: its dates, limits and terms. */
class WithdrawalMapper(
    val dateMapper: DateMapper,
    val limitMapper: LimitMapper,
    val termsMapper: TermsMapper,
) {
    constructor() : this(DateMapper(), LimitMapper(), TermsMapper())
}
