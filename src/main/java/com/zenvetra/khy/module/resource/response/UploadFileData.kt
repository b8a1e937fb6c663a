/*
 * Describes an uploaded file; unlike fileName and url, localPath can be reassigned after
 * construction.
 */
package com.zenvetra.khy.module.resource.response

data class UploadFileData(
    val fileName: String="",
    val url: String="",
    //本地文件路径
    var localPath: String=""
)
