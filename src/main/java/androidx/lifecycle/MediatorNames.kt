// The live data that follows one source at a time (a camera state, app.task.TaskRunnable kind 3), under the
// obfuscated name the task reads; its i (stop following) and f (follow) are in app/task/TaskRunnableSupport.kt.
package androidx.lifecycle

typealias m0_2 = MediatorLiveData<Any?>
