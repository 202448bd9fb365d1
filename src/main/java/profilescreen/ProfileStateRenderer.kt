package profilescreen

import app.profile.ProfileRowsBuilder
import iw.ProfileScreenState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ru.zalsavel.feature_profile_impl.profile.presentation.ProfileFragment

/**
 * The profile screen's state observer: each state becomes the rows and loading state the screen shows
 * (app.profile.ProfileRowsBuilder, which updates the screen's model watcher).
 */
class ProfileStateRenderer(
    private val fragment: ProfileFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any) -> Unit {

    override suspend fun invoke(state: Any) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            ProfileRowsBuilder(fragment, null).invoke(state as ProfileScreenState, continuation)
        }
    }
}
