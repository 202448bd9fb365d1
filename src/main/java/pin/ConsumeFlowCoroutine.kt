package pin

import com.bumptech.glide.c_2
import app.context.ContainerProvider

class ConsumeFlowCoroutine : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(container: ContainerProvider) {
        // The container is the only input; the NavigatedToMain value passed never varies.
        c_2.a0(container, NavigatedToMain)
    }
}
