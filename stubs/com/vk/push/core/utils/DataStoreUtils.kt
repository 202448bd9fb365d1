// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): preference helpers.
package com.vk.push.core.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Sets [key] to [update] only while it holds [expected]; true when it did. */
suspend fun <T> DataStore<Preferences>.compareAndSet(key: Preferences.Key<T>, expected: T, update: T): Boolean {
    var swapped = false
    edit { prefs ->
        swapped = prefs[key] == expected
        if (swapped) prefs[key] = update
    }
    return swapped
}
