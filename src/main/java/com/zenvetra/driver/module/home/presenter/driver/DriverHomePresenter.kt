/*
 * Configures HomePresenter with the tag "driver"; nothing else is overridden.
 */
package com.zenvetra.driver.module.home.presenter.driver

import com.zenvetra.driver.module.home.presenter.HomePresenter

class DriverHomePresenter : HomePresenter() {
    override val tag: String
        get() = "driver"
}
