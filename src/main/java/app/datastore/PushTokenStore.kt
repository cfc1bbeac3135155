/*
 * Gives every Context a DataStore of PushTokenDto kept in pushToken.json and read and written
 * through PushTokenSerializer, which is built around a new PushTokenDto.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushTokenDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.PushTokenSerializer

object PushTokenStore {
    val Context.pushTokenDataStore: DataStore<PushTokenDto> by dataStore(
        fileName = "pushToken.json",
        serializer = PushTokenSerializer(PushTokenDto())
    )
}
