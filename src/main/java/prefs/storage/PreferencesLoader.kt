/*
 * Merges values from a SharedPreferences snapshot into existing preference data without
 * overwriting keys already present. emitReadError lets a flow collector log a read failure and
 * emit data built with only the true flag.
 */
package prefs.storage

import android.util.Log
import app.core.prefs.PreferencesSnapshot
import app.tasks.MutablePreferenceData
import app.tasks.PreferenceData
import app.tasks.PreferenceKey
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import flows.ValueCollector

// Copies the shared preference values whose keys are not in the current data yet and returns a frozen copy
suspend fun loadPreferences(sharedPrefs: PreferencesSnapshot, currentData: PreferenceData): PreferenceData {
    val currentKeys = currentData.asMap().keys.map { it.name }
    val storedValues = sharedPrefs.prefs.all
        .filter { (key, _) ->
            val keySet = sharedPrefs.keySet
            // A null keySet takes every stored key; otherwise only the listed keys are taken.
            keySet == null || keySet.contains(key)
        }
        .mapValues { (_, value) -> if (value is Set<*>) value.toSet() else value }
    // Existing keys win: if currentData already has "theme", the stored "theme" is ignored.
    val missingValues = storedValues.filter { (key, _) -> key !in currentKeys }
    val preferences = MutablePreferenceData(currentData.asMap().toMutableMap(), false)
    for ((key, value) in missingValues) {
        // Values of any other type match no branch and are dropped, and Float and Long go through
        // PreferenceKey directly.
        when (value) {
            is Boolean -> preferences.set(booleanPreferencesKey(key), value)
            is Float -> preferences.set(PreferenceKey(key), value)
            is Int -> preferences.set(intPreferencesKey(key), value)
            is Long -> preferences.set(PreferenceKey(key), value)
            is String -> preferences.set(stringPreferencesKey(key), value)
            is Set<*> -> {
                @Suppress("UNCHECKED_CAST")
                preferences.set(PreferenceKey(key), value as Set<String>)
            }
        }
    }
    // The merged map is copied once more, this time built with the true flag.
    return MutablePreferenceData(preferences.asMap().toMutableMap(), true)
}

suspend fun ValueCollector<PreferenceData>.emitReadError(exception: Throwable) {
    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", exception)
    // The exception is logged here, not rethrown.
    emit(MutablePreferenceData(true))
}
