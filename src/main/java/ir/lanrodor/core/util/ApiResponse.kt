package ir.lanrodor.core.util

import util.result.Result

/**
 * A request's outcome as the screens name it: util.result's LoadingResult, SuccessResult or
 * ErrorResult. T names the payload the value holds.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ApiResponse<T> = Result
