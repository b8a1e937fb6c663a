/*
 * Declares two no-argument callbacks, onWorking and onStop, for implementers to supply.
 */
package com.zenvetra.driver.locationsdk.keeplive.config

interface KeepLiveService{
    fun onWorking()

    fun onStop()
}
