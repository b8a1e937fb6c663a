// Stand-in for the Anchors library's Project.TaskFactory (com.effective.android:anchors), which is not served.
package com.effective.android.anchors.task.project

import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator

class Project {
    /**
     * Creates each task once per id through the creator and hands out the same instance afterwards.
     */
    open class TaskFactory(private val creator: TaskCreator) {
        private val tasks = HashMap<String, Task>()

        @Synchronized
        fun getTask(id: String): Task = tasks.getOrPut(id) { creator.createTask(id) }
    }
}
