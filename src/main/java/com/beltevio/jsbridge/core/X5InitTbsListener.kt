package com.beltevio.jsbridge.core

import com.tencent.smtt.sdk.TbsListener
import com.zenvetra.driver.common.utils.LogcatUtils

/**
 * Only logs the raw code of each TBS download, install and progress callback; it changes no state.
 */
internal class X5InitTbsListener : TbsListener {
    override fun onDownloadFinish(i: Int) {
        LogcatUtils.d("Tbs => onDownloadFinish i = $i")
    }

    override fun onInstallFinish(i: Int) {
        LogcatUtils.d("Tbs => onInstallFinish i = $i")
    }

    override fun onDownloadProgress(i: Int) {
        LogcatUtils.d("Tbs => onDownloadProgress i = $i")
    }
}
