/*
 * ARouter provider contract exposing a single loginExit action to callers.
 */
package com.zenvetra.driver.arouter.loginManager

import com.zenvetra.driver.arouter.base.IBaseProvider

interface ILoginManagerProvider : IBaseProvider {
    fun loginExit()
}
