/*
 * Registers a MyActivityLifecycleCallback on the Application so it receives lifecycle events for
 * every activity. Each run adds another instance, so running the task twice doubles every
 * callback.
 */
package com.zenvetra.khy.driver.anchor.task

import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.callback.MyActivityLifecycleCallback
import com.zenvetra.driver.common.utils.LogcatUtils

/**
 * 备注：注册Activity生命周期回调
 */
class RegisterActivityCallbackTask(id: String) : BaseAsyncTask(id) {

    override fun run(name: String) {
        LogcatUtils.d(tag, "$className::time = ${System.currentTimeMillis()}")

        BaseApplication.instance.registerActivityLifecycleCallbacks(MyActivityLifecycleCallback())

    }

}
