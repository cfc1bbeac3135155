package datasource

import android.content.Context

/**
 * The shop's data kept on the device, read through the application context.
 */
interface SalesMenuLocalDataSource {
    val context: Context
}
