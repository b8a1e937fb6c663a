/*
 * ARouter-registered provider that turns a request to scroll the main screen into a delayed
 * MAIN_SMOOTH event. smoothToIndex validates and clamps the tab index, parses subIndex, and posts
 * both as an IndexActionData through LiveEventManager.postDelay.
 */
package com.zenvetra.driver.module.home.services

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetra.driver.arouter.mainManager.IMainManagerProvider
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.home.model.IndexActionData
import com.zenvetra.khy.module.resource.utils.LiveEventManager

/**
 * 主页
 */
@Route(path = "/main/service/router/path/main_manager")
class MainManagerService : IMainManagerProvider {

    override fun init(context: Context?) {
        LogcatUtils.d(getTag(), "${getClassName()}::init")
    }

    override fun smoothToIndex(index: String, subIndex: String) {
        LogcatUtils.d(
            getTag(),
            "${getClassName()}::smoothToIndex：index=$index subIndex=$subIndex"
        )
        // Only a single digit is accepted as index; anything else falls back to 0
        if (index.isBlank() || !index.matches(Regex("[0-9]"))) {
            // subIndex is parsed in both branches, so a non-numeric subIndex makes toInt throw
            // NumberFormatException before anything is posted.
            LiveEventManager.postDelay(
                LiveEventManager.MAIN_SMOOTH,
                IndexActionData::class.java,
                IndexActionData(0, subIndex.toInt())
            )
        } else {
            val atoi: Int = index.toInt()
            // The regex already limits atoi to 0..9, so only the upper clamp takes effect: "7"
            // becomes 4, while "3" stays 3.
            val indexInt = if (atoi > 4) 4 else if (atoi < 0) 0 else atoi

            LiveEventManager.postDelay(
                LiveEventManager.MAIN_SMOOTH,
                IndexActionData::class.java,
                IndexActionData(
                    indexInt,
                    subIndex.toInt()
                )
            )
        }
    }

}
