/*
 * Receives a MediaBuilder save's outcome: the written file or the failure.
 */
package com.zenvetra.driver.common.utils.media

import java.io.File

interface MediaCallback {
    fun onSuccess(file: File)
    fun onFail(e: Exception)
}
