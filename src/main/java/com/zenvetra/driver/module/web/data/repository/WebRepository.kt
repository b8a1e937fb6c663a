/*
 * Uploads the file at a local path through the shared API service and returns the reply as
 * ApiResponse<UploadFileData>. The file part is built by the inherited getFilePart, and
 * getNotNullData is given an empty UploadFileData as its fallback.
 */
package com.zenvetra.driver.module.web.data.repository

import com.zenvetra.driver.common.response.ApiResponse
import com.zenvetra.khy.module.resource.data.repository.CommonRepository
import com.zenvetra.khy.module.resource.http.getApiService
import com.zenvetra.khy.module.resource.response.UploadFileData

class WebRepository : CommonRepository() {
    suspend fun uploadFile(path: String): ApiResponse<UploadFileData> {
        val filePart = getFilePart(path)
        return getNotNullData(getApiService().uploadFile(filePart), UploadFileData())
    }
}
