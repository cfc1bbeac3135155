/*
 * Converts between the serializable app-version envelope and the core model types in both
 * directions. Each field is copied one-to-one, with no checks, defaults or changes, and the nested
 * payload and meta are rebuilt field by field.
 */
@file:JvmName("GetAppVersionResponsePojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.app_version

import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import ir.lanrodor.core.model.remote.app_version.AppVersionResponse
import ir.lanrodor.core.model.remote.app_version.GetAppVersionResponse
import ir.lanrodor.core.model.remote.genral.Meta

/**
 * Arguments are passed by position, so the four String URLs next to each other depend on the core
 * constructor keeping this same order; a different order would swap them without any compile
 * error.
 */
fun GetAppVersionResponsePojo.mapToGetAppVersionResponse(): GetAppVersionResponse {
    return GetAppVersionResponse(
        AppVersionResponse(
            data.downloadUrl,
            data.downloadUrlBazaar,
            data.downloadUrlGooglePlay,
            data.downloadUrlMyket,
            data.forced,
            data.version,
            data.versionName
        ), Meta(
            meta.code, meta.message, meta.statusCode
        )
    )
}

/**
 * Mirrors the mapping above in the same positional order, turning a core value back into the
 * serializable shape.
 */
fun GetAppVersionResponse.mapToGetAppVersionResponsePojo(): GetAppVersionResponsePojo {
    return GetAppVersionResponsePojo(
        AppVersionResponsePojo(
            data.downloadUrl,
            data.downloadUrlBazaar,
            data.downloadUrlGooglePlay,
            data.downloadUrlMyket,
            data.forced,
            data.version,
            data.versionName
        ),
        MetaPojo(
            meta.code, meta.message, meta.statusCode
        )
    )
}
