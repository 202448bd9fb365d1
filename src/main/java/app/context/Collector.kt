package app.context

/**
 * An intent body that runs against a container (the receiver hands out its state as
 * [ContainerProvider.getContent]): what settings.ScreenProvider.subscribe runs in the caller's coroutine.
 */
interface Collector {
    suspend fun collect(context: ContainerProvider)
}
