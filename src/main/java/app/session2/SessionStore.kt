package app.session2

import android.app.Application
import android.content.Context
import datasource.PreferencesDataSource
import preferences.PreferenceKey

import androidx.datastore.preferences.preferencesDataStore
/**
 * Holds the "shop_id" preference key and the "user_info" data store.
 */
class SessionStore(application: Application) : PreferencesDataSource {
    /**
     * The Application is held as a Context, so it outlives any single screen.
     */
    private val context: Context = application
    val shopIdPreference = PreferenceKey("shop_id")
    val Context.dataStore by preferencesDataStore("user_info")
}
