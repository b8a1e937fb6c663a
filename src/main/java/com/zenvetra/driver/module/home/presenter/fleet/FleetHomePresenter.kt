/*
 * Configures HomePresenter with the tag "fleet"; nothing else is overridden.
 */
package com.zenvetra.driver.module.home.presenter.fleet

import com.zenvetra.driver.module.home.presenter.HomePresenter

class FleetHomePresenter : HomePresenter() {
    override val tag: String
        get() = "fleet"
}
