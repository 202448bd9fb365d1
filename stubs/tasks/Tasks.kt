// Stand-in for the RuStore push client SDK (ru.rustore, not served by the registry): the Kotlin files name the
// SDK's task and its emitter by these names; they are the j10 stand-ins.
package tasks

/** The emitter a task's work reports to (onResult / onError). */
typealias ErrorEmitter = j10.ErrorEmitter

/** A push client task: its outcome arrives later. */
typealias PushTask = j10.l_2<Any?>
