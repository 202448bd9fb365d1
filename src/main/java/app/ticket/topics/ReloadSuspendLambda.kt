package app.ticket.topics

import com.bumptech.glide.c_2
import app.context.ContainerProvider

/**
 * Every call posts the same NavigatedBack value to the given container.
 */
internal class ReloadSuspendLambda {
    suspend operator fun invoke(container: ContainerProvider) {
        c_2.a0(container, NavigatedBack)
    }
}
