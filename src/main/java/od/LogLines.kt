// The crash reporter's recent log lines under the obfuscated name app.task.TaskRunnable reads (its crash-report
// branch copies them under the buffer's lock).
package od

typealias i_2 = kotlin.collections.ArrayDeque<Any?>
