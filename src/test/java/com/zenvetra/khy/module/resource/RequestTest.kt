package com.zenvetra.khy.module.resource

import com.zenvetra.khy.driver.AppTestBase
import com.zenvetra.khy.driver.AppTestRunner
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.http.ApiError
import com.zenvetra.khy.module.resource.http.AppException
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The request family routes an expired session to the token callback, not to the error callback. */
@RunWith(AppTestRunner::class)
class RequestTest : AppTestBase() {

    @Test
    fun tokenErrorGoesToTokenCallback() {
        val vm = CommonViewModel()
        var error: AppException? = null
        var tokenOut: AppException? = null
        var finished = false
        vm.request({ vm.repo.getDriverBaseInfo() }, {}, { error = it },
            uncheckTokenErrCallback = { tokenOut = it }, finish = { finished = true })

        repeat(200) {
            if (!finished) {
                idle()
                Thread.sleep(50)
            }
        }
        assertEquals(ApiError.AUTH_TOKEN_ERROR.getKey().toString(), tokenOut?.errCode)
        assertNull(error)
    }
}
