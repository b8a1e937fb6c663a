package com.zenvetra.khy.driver.anchor

import com.effective.android.anchors.task.project.Project

/**
 * 备注：任务工厂，按 AnchorTaskData 的 id 创建任务
 */
class AnchorTaskFactory : Project.TaskFactory(AnchorTaskCreator)
