/*
 * Holds the title, description, icon resource and optional click listener for a foreground service
 * notification. It can be filled through the secondary constructors, or started empty with ini()
 * and then filled with chained setters. Each setter changes this instance and returns it. The
 * title and description getters return an empty string when no value was set.
 */
package com.zenvetra.driver.locationsdk.keeplive.config

import java.io.Serializable

/**
 * Builder class to customize the foreground service notification
 * It is possible to set up:
 * - title
 * - description
 * - icon
 * - onclick listener to receive events
 */
class ForegroundNotification private constructor() : Serializable {
    private var titleValue: String? = null
    private var descriptionValue: String? = null
    /**
     * Stays 0 until a constructor or icon() sets it; nothing here checks that the value is a real
     * resource.
     */
    var iconRes: Int = 0
        private set

    private var listener: ForegroundNotificationClickListener? = null

    val title get():String = titleValue.orEmpty()
    val description get():String = descriptionValue.orEmpty()
    val foregroundNotificationClickListener: ForegroundNotificationClickListener? get() = listener


    constructor(title: String?, description: String?, iconRes: Int) : this() {
        this.titleValue = title
        this.descriptionValue = description
        this.iconRes = iconRes
    }

    constructor(title: String?, description: String?, iconRes: Int, foregroundNotificationClickListener: ForegroundNotificationClickListener?) : this() {
        this.titleValue = title
        this.descriptionValue = description
        this.iconRes = iconRes
        this.listener = foregroundNotificationClickListener

    }


    /**
     * apply returns this same object, so calls chain, e.g.
     * ForegroundNotification.ini().title("A").icon(r) leaves description "" and listener null.
     */
    fun title(title: String) = apply { this.titleValue = title }
    fun description(description: String) = apply { this.descriptionValue = description }
    fun icon(iconRes: Int) = apply { this.iconRes = iconRes }
    fun foregroundNotificationClickListener(foregroundNotificationClickListener: ForegroundNotificationClickListener) =
        apply { this.listener = foregroundNotificationClickListener }

    companion object {
        /**
         * Gives an empty instance: title and description read as "", iconRes is 0, and there is no
         * listener.
         */
        fun ini() = ForegroundNotification()
    }
}
