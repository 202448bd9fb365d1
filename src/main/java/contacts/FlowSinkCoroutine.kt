package contacts

import com.bumptech.glide.c_2
import app.context.ContainerProvider

class FlowSinkCoroutine : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(container: ContainerProvider) {
        // The container is the only input; the NavigatedToAppNotFound value passed never varies.
        c_2.a0(container, NavigatedToAppNotFound)
    }
}
