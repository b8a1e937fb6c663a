/*
 * Holds the string ids that name each startup task. AnchorTaskCreator switches on these exact
 * values, so each must stay distinct; with two equal values, only the first matching branch there
 * would ever be reached.
 */
package com.zenvetra.khy.driver.anchor

/**
 * 备注：任务数据
 */
object AnchorTaskData {

    /**
     * 任务id
     */
    const val TASK_AROUTER = "task_arouter"

    const val TASK_AUTO_SIZE = "task_autoSize"

    const val TASK_BUGLY = "task_bugly"

    const val TASK_INIT_APP = "task_init_app"

    const val TASK_LATE_INIT_APP = "task_late_init_app"

    const val TASK_KEEP_LIVE = "task_keep_live"

    const val TASK_GETUI = "task_ge_tui"

    const val TASK_UMENG = "task_umeng"

    const val TASK_LIVE_EVENT_BUS = "task_live_event_bus"

    const val TASK_MMKV = "task_mmkv"

    const val TASK_XLOG = "task_xlog"

    const val TASK_REGISTER_ACTIVITY = "task_register_activity"

    const val TASK_REGISTER_NETWORK_SERVICE = "task_register_network_service"

    const val TASK_JS_BRIDGE = "task_js_bridge"

}
