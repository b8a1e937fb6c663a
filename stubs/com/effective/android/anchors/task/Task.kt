// Stand-in for the Anchors library's task types (com.effective.android:anchors), which is not served.
package com.effective.android.anchors.task

abstract class Task(val id: String, val isAsyncTask: Boolean = false) {
    abstract fun run(name: String)
}

interface TaskCreator {
    fun createTask(taskName: String): Task
}

object EmptyTask : Task("EmptyTask") {
    override fun run(name: String) {}
}
