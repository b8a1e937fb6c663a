/*
 * Base for startup tasks flagged synchronous by default, giving subclasses a shared log tag and
 * their runtime class name, such as "MMKVTask".
 */
package com.zenvetra.khy.driver.anchor.task

import com.effective.android.anchors.task.Task

/**
 * 备注：BaseSyncTask
 */
abstract class BaseSyncTask(id: String, isAsyncTask: Boolean = false) : Task(id, isAsyncTask) {

    val tag: String = "DEPENDENCE_DETAIL"

    val className: String = javaClass.simpleName

}
