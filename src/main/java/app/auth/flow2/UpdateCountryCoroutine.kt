package app.auth.flow2

import app.context.ContainerProvider
import app.reducers.StateReducer
import com.bumptech.glide.c_2
import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry

suspend fun ContainerProvider.updateCountry(country: PhoneNumberCountry) {
    // Only the country is passed here; the typed number is not touched directly.
    c_2.n0(
        this,
        StateReducer(11, country)
    )
}
