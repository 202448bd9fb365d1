package pages

import app.crossprocess.CrossProcessLock
import circuitbreaker.AgreementRepository
import domain.error.MetaInfoWrapper
import kotlin.coroutines.Continuation
import taxes.TaxesApiLoader

/** One page of tax details, through the taxes API that [repository] holds (paired with its mapper). */
class LoadPage(
    private val repository: AgreementRepository,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> MetaInfoWrapper {
    override suspend fun invoke(): MetaInfoWrapper = TaxesApiLoader(repository.api as CrossProcessLock, page)
}
