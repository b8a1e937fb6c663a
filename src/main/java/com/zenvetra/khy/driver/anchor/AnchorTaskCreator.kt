/*
 * Builds the startup task for a given name. Each constant from AnchorTaskData maps to one task
 * class, and the same name string is passed to that task as its id, so a task's id always equals
 * the key it was created under. A name that matches no branch gets the shared EmptyTask instead of
 * an exception. ARouterTask, MMKVTask and UmengTask extend BaseSyncTask and are flagged
 * synchronous; the rest extend BaseAsyncTask and are flagged asynchronous.
 */
package com.zenvetra.khy.driver.anchor

import com.effective.android.anchors.task.EmptyTask
import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator
import com.zenvetra.khy.driver.anchor.AnchorTaskData.TASK_AROUTER
import com.zenvetra.khy.driver.anchor.AnchorTaskData.TASK_AUTO_SIZE
import com.zenvetra.khy.driver.anchor.AnchorTaskData.TASK_BUGLY
import com.zenvetra.khy.driver.anchor.AnchorTaskData.TASK_GETUI
import com.zenvetra.khy.driver.anchor.AnchorTaskData.TASK_INIT_APP
import com.zenvetra.khy.driver.anchor.AnchorTaskData.TASK_JS_BRIDGE
import com.zenvetra.khy.driver.anchor.AnchorTaskData.TASK_KEEP_LIVE
import com.zenvetra.khy.driver.anchor.AnchorTaskData.TASK_LATE_INIT_APP
import com.zenvetra.khy.driver.anchor.AnchorTaskData.TASK_LIVE_EVENT_BUS
import com.zenvetra.khy.driver.anchor.AnchorTaskData.TASK_MMKV
import com.zenvetra.khy.driver.anchor.AnchorTaskData.TASK_REGISTER_ACTIVITY
import com.zenvetra.khy.driver.anchor.AnchorTaskData.TASK_REGISTER_NETWORK_SERVICE
import com.zenvetra.khy.driver.anchor.AnchorTaskData.TASK_UMENG
import com.zenvetra.khy.driver.anchor.AnchorTaskData.TASK_XLOG
import com.zenvetra.khy.driver.anchor.task.ARouterTask
import com.zenvetra.khy.driver.anchor.task.AutoSizeTask
import com.zenvetra.khy.driver.anchor.task.BuglyTask
import com.zenvetra.khy.driver.anchor.task.GeTuiPushTask
import com.zenvetra.khy.driver.anchor.task.InitAppTask
import com.zenvetra.khy.driver.anchor.task.JSBridgeTask
import com.zenvetra.khy.driver.anchor.task.KeepLiveTask
import com.zenvetra.khy.driver.anchor.task.LateInitAppTask
import com.zenvetra.khy.driver.anchor.task.LiveEventBusTask
import com.zenvetra.khy.driver.anchor.task.MMKVTask
import com.zenvetra.khy.driver.anchor.task.RegisterActivityCallbackTask
import com.zenvetra.khy.driver.anchor.task.RegisterNetworkServiceTask
import com.zenvetra.khy.driver.anchor.task.UmengTask
import com.zenvetra.khy.driver.anchor.task.XlogTask

/**
 * The creator is a stateless singleton, so each call is independent; asking twice for the same
 * name builds two separate task instances.
 */
object AnchorTaskCreator : TaskCreator {
    override fun createTask(taskName: String): Task {
        // Matching is exact string equality on the constant values, for example "task_autoSize"
        // with its capital S; any other spelling or case falls through to EmptyTask.
        return when (taskName) {
            TASK_AROUTER -> ARouterTask(taskName)

            TASK_AUTO_SIZE -> AutoSizeTask(taskName)

            TASK_BUGLY -> BuglyTask(taskName)

            TASK_INIT_APP -> InitAppTask(taskName)

            TASK_LATE_INIT_APP -> LateInitAppTask(taskName)

            TASK_KEEP_LIVE -> KeepLiveTask(taskName)

            TASK_GETUI -> GeTuiPushTask(taskName)

            TASK_UMENG -> UmengTask(taskName)

            TASK_LIVE_EVENT_BUS -> LiveEventBusTask(taskName)

            TASK_MMKV -> MMKVTask(taskName)

            TASK_XLOG -> XlogTask(taskName)

            TASK_REGISTER_ACTIVITY -> RegisterActivityCallbackTask(taskName)

            TASK_REGISTER_NETWORK_SERVICE -> RegisterNetworkServiceTask(taskName)

            TASK_JS_BRIDGE -> JSBridgeTask(taskName)

            else -> EmptyTask
        }
    }
}
