/*
 * Copies each field between the network sync response and the core model, in both directions;
 * applying one mapping then the other gives back equal values, and JvmName fixes the Java class
 * name.
 */
@file:JvmName("GetDataSyncResponsePojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.data_sync

import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import ir.lanrodor.core.model.remote.data_sync.response.DataSyncResponse
import ir.lanrodor.core.model.remote.data_sync.response.GetDataSyncResponse
import ir.lanrodor.core.model.remote.genral.Meta

fun GetDataSyncResponsePojo.mapToGetDataSyncResponse(): GetDataSyncResponse {
    return GetDataSyncResponse(
        data = DataSyncResponse(
            menuSync = data.menuSync,
            questionAnswerSync = data.questionAnswerSync
        ),
        meta = Meta(meta.code,meta.message,meta.statusCode)
    )
}

fun GetDataSyncResponse.mapToGetDataSyncResponsePojo(): GetDataSyncResponsePojo {
    return GetDataSyncResponsePojo(
        data = DataSyncResponsePojo(
            menuSync = data.menuSync,
            questionAnswerSync = data.questionAnswerSync
        ),
        meta = MetaPojo(meta.code,meta.message,meta.statusCode)
    )
}
