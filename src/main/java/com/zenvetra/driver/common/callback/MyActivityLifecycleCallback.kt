/*
 * Logs every activity lifecycle transition under the app_lifecycle tag and keeps
 * ActivityStackHelper in step with live activities, adding each one on creation and removing it on
 * destruction. Once this is registered with the Application, every activity passes through these
 * hooks, so the helper's contents follow the order in which activities are created and destroyed.
 */
package com.zenvetra.driver.common.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenvetra.driver.common.utils.ActivityStackHelper
import com.zenvetra.driver.common.utils.LogcatUtils

class MyActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
    private val tagName = "app_lifecycle"
    private val simpleName = MyActivityLifecycleCallback::class.java.simpleName
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogcatUtils.d(tagName, activity.javaClass.simpleName + "::onActivityCreated")
        // Adding on creation rather than on resume means an activity is tracked even if it never
        // becomes visible.
        ActivityStackHelper.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        LogcatUtils.d(tagName, activity.javaClass.simpleName + "::onActivityStarted")
    }

    override fun onActivityResumed(activity: Activity) {
        LogcatUtils.d(tagName, activity.javaClass.simpleName + "::onActivityResumed")
    }

    override fun onActivityPaused(activity: Activity) {
        LogcatUtils.d(tagName, activity.javaClass.simpleName + "::onActivityPaused")
    }

    override fun onActivityStopped(activity: Activity) {
        LogcatUtils.d(tagName, activity.javaClass.simpleName + "::onActivityStopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogcatUtils.d(tagName, activity.javaClass.simpleName + "::onActivitySaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogcatUtils.d(tagName, activity.javaClass.simpleName + "::onActivityDestroyed")
        // Paired with the add in onActivityCreated; without it, destroyed activities would stay in
        // the helper.
        ActivityStackHelper.remove(activity)
    }
}
