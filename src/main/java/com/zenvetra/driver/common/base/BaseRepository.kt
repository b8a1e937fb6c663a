/*
 * Base for data repositories that turns request data into OkHttp bodies. Model or string content
 * becomes a JSON-typed RequestBody, and a file path becomes a multipart part. It also builds
 * paging parameters and replaces null data in an ApiResponse with a default. String resources are
 * read through the global application context.
 */
package com.zenvetra.driver.common.base

import com.zenvetra.driver.common.response.ApiResponse
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/***********************************************************
 * 说明: 仓库基础类
 ***********************************************************/
abstract class BaseRepository {

    // 默认数据类型
    private val defaultContent = "application/json; charset=utf-8"

    // 文件类型
    private val fileContent = "multipart/form-data"

    // 默认类型
    private val defaultType : MediaType? = getDefaultMediaType()

    // 获取默认的参数类型
    private fun getDefaultMediaType() : MediaType? {
        // toMediaTypeOrNull returns null for a malformed string, and a null type gives a body with
        // no Content-Type.
        return getMediaType(defaultContent)
    }

    private fun getFileBody(path: String) : RequestBody {
        return getFileBody(File(path))
    }

    private fun getFileBody(file: File) : RequestBody {
        return file.asRequestBody(getMediaType(fileContent))
    }

    // 根据关键词获取参数类型
    private fun getMediaType(contentType : String) : MediaType? {
        return contentType.toMediaTypeOrNull()
    }

    // 获取参数RequestBody
    fun getBody(model : RqCommonModel) : RequestBody {
        return getBody(model, defaultType);
    }

    fun getFilePart(path: String) : MultipartBody.Part {
        val file = File(path);
        // Sent under the form field name file, with the file's own name and a multipart/form-data
        // type.
        return MultipartBody.Part.createFormData("file", file.name, getFileBody(file))
    }

    // 根据参数类型获取参数RequestBody
    fun getBody(model: RqCommonModel, type: MediaType?): RequestBody {
        // The body text is whatever the model's toString returns.
        return getBody(model.toString(), type)
    }

    // 根据字符串获取RequestBody
    fun getBody(content : String) : RequestBody {
        return getBody(content, defaultType)
    }

    // 根据字符串、MediaType获取RequestBody
    fun getBody(content : String, type : MediaType?) : RequestBody {
        return content.toRequestBody(type)
    }

    /**
     * For example, page 2 with 20 items adds the numbers 2 and 20 under the keys pageNum and
     * pageSize.
     */
    protected fun getPagerModel(pageNum: Int, pageSize: Int): RqCommonModel {
        val model = RqCommonModel()
        model.withNumber("pageNum", pageNum)
        model.withNumber("pageSize", pageSize)
        return model
    }

    // 过滤mData
    fun <T> getNotNullData(info: ApiResponse<T>, clazz: Class<T>): ApiResponse<T> {
        if (info.data == null) {
            // Keeps the code and message, and fills data with an instance made through the class's
            // no-arg constructor, which throws if the class has no accessible one.
            return ApiResponse(info.code, info.message, clazz.newInstance())
        }
        return info
    }


    fun <T> getNotNullData(info: ApiResponse<T>, data: T): ApiResponse<T> {
        if (info.data == null) {
            // Same replacement with a default from the caller, without using reflection.
            return ApiResponse(info.code, info.message, data)
        }
        return info
    }

    // 获取字符串数据
    fun getString(resId : Int) : String {
        // Depends on BaseApplication.context, which is set only in the main process during
        // onCreate; reading it before then throws.
        return BaseApplication.context.getString(resId)
    }
}
