/*
 * Builds request bodies for the suggestion endpoints and forwards them to the service returned by
 * getApiService. Each body is an RqCommonModel with resource fixed at 1, converted through getBody
 * from CommonRepository. readReply passes the id straight through, and uploadFile sends a file
 * part built from a local path. queryUnReadQuestion and uploadFile pass the service response
 * through getNotNullData together with a default value: 0, or a new UploadFileData.
 */
package com.zenvetra.driver.module.suggestion.data.repository

import com.zenvetra.driver.common.base.RqCommonModel
import com.zenvetra.driver.common.response.ApiPagerResponse
import com.zenvetra.driver.common.response.ApiResponse
import com.zenvetra.khy.module.resource.data.repository.CommonRepository
import com.zenvetra.khy.module.resource.http.getApiService
import com.zenvetra.khy.module.resource.response.QuestionVO
import com.zenvetra.khy.module.resource.response.UploadFileData

/**
 * @Desc: 意见箱数据仓库
 */
class SuggestionRepository : CommonRepository() {

    /**
     * 新增意见
     */
    suspend fun addQuestion(description: String, file: String): ApiResponse<String> {
        // file is sent as given; SuggestionAddFragment passes a comma-joined string of the
        // uploaded URLs, which can be empty when no image was chosen.
        val vo = RqCommonModel().apply {
            withString("description", description)
            withString("file", file)
            withNumber("resource", 1)
        }
        return getApiService().addQuestion(getBody(vo))
    }

    /**
     * 意见反馈：查询未读数量
     */
    suspend fun queryUnReadQuestion(): ApiResponse<Int> {
        val vo = RqCommonModel().apply {
            withNumber("resource", 1)
        }
        return getNotNullData(getApiService().queryUnReadQuestion(getBody(vo)), 0)
    }

    /**
     * 回复：查看详情
     */
    suspend fun readReply(id: String): ApiResponse<QuestionVO> {
        return getApiService().readReply(id)
    }

    /**
     * 查询问题列表
     */
    suspend fun searchQuestionList(
        onlyReply: Boolean, pageNum: Int = 1, pageSize : Int = 10
    ): ApiResponse<ApiPagerResponse<QuestionVO>> {
        // pageNum defaults to 1 and pageSize to 10. isReply is added only when onlyReply is true,
        // so a request for the full list leaves the field out instead of sending 0.
        val vo = RqCommonModel().apply {
            withNumber("resource", 1)
            withNumber("pageNum", pageNum)
            withNumber("pageSize", pageSize)
            if(onlyReply)
                withNumber("isReply", 1)
        }
        return getApiService().searchQuestionList(getBody(vo))
    }

    /**
     * 上传文件
     */
    suspend fun uploadFile(path : String): ApiResponse<UploadFileData> {
        return getNotNullData(getApiService().uploadFile(getFilePart(path)), UploadFileData())
    }

}
