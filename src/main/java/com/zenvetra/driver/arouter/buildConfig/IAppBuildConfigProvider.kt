/*
 * ARouter provider contract that returns the app's build and service settings as
 * AppBuildConfigData.
 */
package com.zenvetra.driver.arouter.buildConfig

import com.zenvetra.driver.arouter.base.IBaseProvider
import com.zenvetra.driver.arouter.model.AppBuildConfigData

interface IAppBuildConfigProvider : IBaseProvider {
    fun getAppBuildConfigData(): AppBuildConfigData
}
