package repository

import app.contacts.ContactsLoadCoroutine
import app.crossprocess.CrossProcessLock
import circuitbreaker.AgreementRepository
import data.contact.ContactsWrapperModel
import kotlin.coroutines.Continuation

/**
 * The contacts request that [repository] runs: the contacts API and the icon mapper it was built over
 * (a CrossProcessLock) fetch the company's contacts and map them. [continuation] is unused (always null).
 */
class LoadContactsBlock(
    private val repository: AgreementRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> ContactsWrapperModel {

    override suspend fun invoke(): ContactsWrapperModel = ContactsLoadCoroutine(repository.api as CrossProcessLock).invoke()
}
