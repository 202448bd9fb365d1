package app.auth.flow2

import app.context.ContainerProvider
import com.bumptech.glide.c_2

suspend fun ContainerProvider.showContacts() {
    // Emits NavigatedToContacts only; no state is read or changed here.
    c_2.a0(this, NavigatedToContacts)
}
