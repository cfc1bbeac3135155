/*
 * Reads and saves single string values in a preferences DataStore named "settings", keyed by
 * whatever string the caller passes. Read and save build the key the same way, so one name always
 * maps to one entry.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.prefrences_datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class PreferencesDataStore(private val context: Context) {

    private val Context.datastore: DataStore<Preferences> by preferencesDataStore("settings")

    suspend fun read(key: String): String? {
        val exampleCounterKey = stringPreferencesKey(key)
        // first() takes one snapshot of the data, and a key that was never saved gives null.
        val preferences = context.datastore.data.first()
        return preferences[exampleCounterKey]
    }

    suspend fun save(key: String, value: String) {
        val dataStoreKey = stringPreferencesKey(key)

        // edit commits atomically and replaces any earlier value for the key.
        context.datastore.edit { preferences ->
            preferences[dataStoreKey] = value
        }
    }


}
