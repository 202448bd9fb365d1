/*
 * Runs a BidCreateCall step built from the stored Uri, the repository and the key on
 * Dispatchers.IO, and completes with Unit.
 */
package orders

import android.net.Uri
import app.coroutine.steps.BidCreateCall
import circuitbreaker.AgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.coroutine.steps.OrdersRepository

class UploadOrderPhoto(
    private val client: AgreementRepository,
    private val key: String,
    private val uri: Uri,
) : suspend () -> Unit {
    override suspend operator fun invoke(): Unit {
        val repository = client.api as OrdersRepository
        return withContext(Dispatchers.IO) {
            // Here the Uri comes first, while every other step in these files takes the repository
            // as its first argument.
            app.coroutine.steps.BidCreateCall(uri, repository, key)()
        }
    }
}
