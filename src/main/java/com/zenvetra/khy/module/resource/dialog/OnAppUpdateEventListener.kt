/*
 * Callbacks that AppUpdateDialog fires when the user picks normal or forced update.
 */
package com.zenvetra.khy.module.resource.dialog

interface OnAppUpdateEventListener {
    fun onNormalUpdate()
    fun onForceUpdate()
}
