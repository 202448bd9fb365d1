// The Room database under the obfuscated name app.task.TaskRunnable casts to (kind 12).
package u2

typealias s_2 = androidx.room.RoomDatabase
