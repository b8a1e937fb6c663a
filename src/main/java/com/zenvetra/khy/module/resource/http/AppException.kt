/*
 * Exception carrying a string code, a display message and optional log text. One constructor takes
 * a server code and message, the other an ApiError and its cause.
 */
package com.zenvetra.khy.module.resource.http

/**
 * 自定义错误信息异常
 */
class AppException : Exception {

    var errCode: String
    var errorMsg: String
    var errorLog: String?

    constructor(errCode: String, error: String?) : super(error) {
        this.errCode = errCode
        this.errorMsg = error ?: ApiError.UNKNOWN.getValue()
        this.errorLog = error
    }

    constructor(error: ApiError, e: Throwable?) : super(e) {
        errCode = error.getKey().toString()
        errorMsg = error.getValue()
        errorLog = e?.message
    }
}
