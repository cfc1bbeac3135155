package app.repository

import android.util.Log
import ir.lanrodor.businessrobotandroid.data.remote.DecaApi
import ir.lanrodor.businessrobotandroid.data.remote.model.logger.request.LoggerPojo
import ir.lanrodor.core.model.LogType
import kotlin.coroutines.cancellation.CancellationException

class UserActionLogger(val api: DecaApi) {
    suspend fun logAction(type: LogType){
        // Exceptions other than cancellation from building or sending the log are caught and only logged, not rethrown.
        try {
            val loggerPojo = LoggerPojo(type.toString())
            api.logUserAction(loggerPojo)
        }
        catch (ex:CancellationException){
            throw ex
        }
        catch (ex:Exception){
            Log.i("!!!!", "logUserAction: $ex")
        }
    }
}
