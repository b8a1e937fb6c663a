/*
 * Backs the screen for adding a suggestion: it uploads a file and submits feedback text with a
 * files string through SuggestionRepository. Each call goes through the shared request helper with
 * isShowDialog set to true. Callers get results through callbacks rather than LiveData: uploadFile
 * reports success and AppException failure, while addQuestion takes only a success handler.
 */
package com.zenvetra.driver.module.suggestion.viewmodel

import com.zenvetra.driver.module.suggestion.R
import com.zenvetra.driver.module.suggestion.data.repository.SuggestionRepository
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.http.AppException
import com.zenvetra.khy.module.resource.response.UploadFileData
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel

class SuggestionAddViewModel : CommonViewModel() {
    override val repo by lazy { SuggestionRepository() }

    override val titleId: Int get() {
        return R.string.title_suggestion
    }

    /**
     * JvmName keeps this function from clashing on the JVM with the getter generated for the
     * overridden repo property, which would also be called getRepo.
     */
    @JvmName("getSuggestionRepo") fun getRepo(): SuggestionRepository {
        return repo
    }

    /**
     * 上传文件
     */
    fun uploadFile(
        path: String,
        onSuccess: (UploadFileData) -> Unit,
        onError: (AppException) -> Unit,
    ) {
        request(
            { getRepo().uploadFile(path) },
            success = { onSuccess.invoke(it) },
            error = { onError.invoke(it) },
            isShowDialog = true
        )
    }

    /**
     * 添加反馈
     */
    fun addQuestion(content: String, files: String, onSuccess: (String?) -> Unit) {
        request(
            { getRepo().addQuestion(content, files) },
            success = { onSuccess.invoke(it) },
            isShowDialog = true
        )
    }
}
