/*
 * Declares two DataStore instances as Context extension properties, one for the main menu
 * navigation state and one for the previous state. Each is backed by its own JSON file and
 * serializer. Holding the delegates in a singleton object gives each file one delegate instance
 * for the whole process.
 */
package app.menu3

import android.content.Context
import androidx.datastore.dataStore
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.MenuNavigationMainDTO
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.MenuNavigationPreviousDTO
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.MenuNavigationMainSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.MenuNavigationPreviousSerializer

object MenuNavigationStore {
    /**
     * The file name must differ from the other store's so the two never write the same file.
     */
    val Context.navigationMainDataStore by dataStore(
        fileName = "menuNavigationMain.json",
        MenuNavigationMainSerializer(
            MenuNavigationMainDTO()
        )
    )

    val Context.navigationPreviousDataStore by dataStore(
        fileName = "menuNavigationPrevious.json",
        MenuNavigationPreviousSerializer(
            MenuNavigationPreviousDTO()
        )
    )
}
