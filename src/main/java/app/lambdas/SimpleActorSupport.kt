@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import androidx.datastore.core.SimpleActor
import kotlinx.coroutines.channels.Channel

/*
 * The parts of datastore's SimpleActor under the names ReferralActionLambda and RetryLoopCoroutine
 * read them (a scope, b consumer, c queue, d counter); datastore keeps them private.
 */

/** A private field of datastore's actor. */
private fun SimpleActor<*>.field(name: String): Any? =
    SimpleActor::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The scope the actor handles its messages in. */
internal val SimpleActor<*>.a: Any? get() = field("scope")

/** What the actor does with each message. */
internal val SimpleActor<*>.b: Any? get() = field("consumeMessage")

/** The actor's queue of messages not yet handled. */
@Suppress("UNCHECKED_CAST")
internal val SimpleActor<*>.c: Channel<Any?> get() = field("messageQueue") as Channel<Any?>

/** How many messages are offered and not yet handled. */
internal val SimpleActor<*>.d: Any? get() = field("remainingMessages")

