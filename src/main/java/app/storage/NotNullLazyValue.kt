package app.storage

import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/** A value computed once, on first use, under the storage manager's lock. */
fun <T : Any> NotNullLazyValue(storageManager: StorageManager, compute: () -> T): NotNullLazyValue<T> =
    storageManager.createLazyValue(compute)
