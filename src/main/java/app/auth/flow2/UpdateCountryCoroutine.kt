package app.auth.flow2

import app.context.ContainerProvider
import app.reducers.StateReducer
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry

suspend fun ContainerProvider.updateCountry(country: PhoneNumberCountry) {
    // Only the country is passed here; the typed number is not touched directly.
    this.reduce(
        StateReducer(11, country)
    )
}

/** The phone field's country choice (AuthFragmentCallbacks starts it): [updateCountry] (completion as the intent's suspend lambdas take it). */
class UpdateCountryCoroutine(
    private val country: PhoneNumberCountry,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(container: ContainerProvider) = container.updateCountry(country)
}
