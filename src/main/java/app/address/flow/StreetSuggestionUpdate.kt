/*
 * Applies a chosen street suggestion to the repository's current address and then saves it through
 * the container; invoking the instance as a suspend function runs the same update.
 */
package app.address.flow

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import kotlin.coroutines.Continuation
import ru.zalsavel.feature_dadata_api.domain.model.StreetSuggestionModel

class StreetSuggestionUpdate(
    private val repo: AddressRepository,
    private val street: StreetSuggestionModel
) : suspend (SimpleSyntax<*, *>) -> Unit {

    /** The intent the screen's Java result listener starts (SuggestionResultListener's street kind). */
    constructor(repo: AddressRepository, street: StreetSuggestionModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(repo, street)

    override suspend fun invoke(scope: SimpleSyntax<*, *>) = update(scope)

    suspend fun update(container: ContainerProvider) {
        // Keeps the city and other fields, replacing only street and coordinates from the
        // suggestion, before the save that follows.
        repo.setAddress(repo.getAddress().copy(street = street.street, coordinates = street.coordinates))
        repo.saveAddress(container)
    }
}
