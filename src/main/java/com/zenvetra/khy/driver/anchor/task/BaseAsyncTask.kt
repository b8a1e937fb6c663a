/*
 * Base for startup tasks flagged asynchronous by default, giving subclasses a shared log tag and
 * their runtime class name, such as "BuglyTask".
 */
package com.zenvetra.khy.driver.anchor.task

import com.effective.android.anchors.task.Task

/**
 * 备注：BaseAsyncTask
 */
abstract class BaseAsyncTask(id: String, isAsyncTask: Boolean = true) : Task(id, isAsyncTask) {

    val tag: String = "DEPENDENCE_DETAIL"

    val className: String = javaClass.simpleName

}
