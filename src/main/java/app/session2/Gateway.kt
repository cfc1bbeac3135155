package app.session2

import android.content.Context
import datasource.SalesMenuLocalDataSource

/**
 * The sales menu's local data source: holds the context its stores are opened from.
 */
class Gateway(override val context: Context) : SalesMenuLocalDataSource
