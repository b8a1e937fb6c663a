/*
 * Tracks live activities in one shared map keyed by activity class, in insertion order, so the map
 * holds at most one activity per class. Activities are added and removed through `add` and
 * `remove`. The top and second-from-top lookups read the map from its end. The bulk methods finish
 * activities and then drop their entries, so the map and the screen stack stay in step.
 */
package com.zenvetra.driver.common.utils

import android.app.Activity
import android.os.Build

/**
 *     desc  : 栈工具类
 */
object ActivityStackHelper {
    /**
     * A `LinkedHashMap` keeps first-insertion order when a key is re-put, so re-adding a class
     * replaces the instance but leaves its position unchanged.
     */
    private val activities = LinkedHashMap<Class<*>, Activity>()

    fun add(activity: Activity) {
        activities[activity.javaClass] = activity
    }

    fun remove(activity: Activity?) {
        activity ?: return
        // Removes the entry by class, so a different instance of the same class is dropped too.
        activities.remove(activity.javaClass)
    }

    operator fun <T : Activity> get(clazz: Class<T>): T? {
        // Unchecked cast; the key and the stored value share the same class, so the cast matches.
        return activities[clazz] as T?
    }

    val size: Int
        get() = activities.size

    fun <T : Activity> isActivityRunning(clazz: Class<T>): Boolean {
        val activity = get(clazz)
        // `isDestroyed` only exists from API 17, so older devices rely on `isFinishing` alone.
        return activity != null && !activity.isFinishing && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed)
    }

    fun isLastActivity(activity: Activity?): Boolean {
        activity ?: return false
        // Compares with the earliest inserted class, the bottom of the tracked stack.
        return activities.keys.firstOrNull() == activity.javaClass
    }

    /**
     * 退出当前所有活动，但与指定类名相同的活动除外
     */
    fun clearAndFinishOtherActivity(clazz: Class<*>) {
        clearAndFinishOtherActivity(clazz.simpleName)
    }

    fun clearAndFinishOtherActivity(clazzName: String) {
        // Matches by simple name, then drops every other entry, so only the kept activity stays
        // tracked.
        activities.values.filter { it.javaClass.simpleName != clazzName && !it.isFinishing }
            .forEach { it.finish() }
        // Removing through the values view deletes the matching map entries.
        activities.values.removeAll { it.javaClass.simpleName != clazzName }
    }

    /**
     * 退出活动当前所有
     */
    fun clearAndFinishActivity() {
        activities.values.filter { !it.isFinishing }
            .forEach { it.finish() }
        activities.clear()
    }

    val topActivity: Activity?
        get() {
            return activities.values.lastOrNull()
        }

    val topSecondActivity: Activity?
        get() = if (activities.size < 2) null else activities.values.elementAt(activities.size - 2)

    fun getTopActivityExclude(clazz: Class<*>?): Activity? {
        // A null argument excludes nothing, so the result is the plain top activity.
        return activities.filterKeys { it != clazz }.values.lastOrNull()
    }
}
