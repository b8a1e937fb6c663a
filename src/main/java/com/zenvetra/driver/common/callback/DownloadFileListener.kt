/*
 * Reports a file result through onSuccess, or an exception through onFail; both may be null.
 */
package com.zenvetra.driver.common.callback

import java.io.File

interface DownloadFileListener {
    fun onSuccess(file: File?)

    fun onFail(e: Exception?)
}
