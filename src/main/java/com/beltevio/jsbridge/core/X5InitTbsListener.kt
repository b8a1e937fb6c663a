/*
 * Writes each TBS core download, install and progress callback to the debug log and takes no other
 * action.
 */
package com.beltevio.jsbridge.core

import com.tencent.smtt.sdk.TbsListener
import com.zenvetra.driver.common.utils.LogcatUtils

internal class X5InitTbsListener : TbsListener {
    /**
     * The error code is logged as it arrives and is never checked.
     */
    override fun onDownloadFinish(errorCode: Int) {
        LogcatUtils.d("Tbs => onDownloadFinish errorCode = $errorCode")
    }

    override fun onInstallFinish(errorCode: Int) {
        LogcatUtils.d("Tbs => onInstallFinish errorCode = $errorCode")
    }

    override fun onDownloadProgress(progress: Int) {
        LogcatUtils.d("Tbs => onDownloadProgress progress = $progress")
    }
}
