/*
 * Subclasses MyCenterViewModel without adding or overriding anything, so it behaves exactly like
 * its parent.
 */
package com.zenvetra.driver.module.home.viewmodel.fleet

import com.zenvetra.driver.module.home.viewmodel.MyCenterViewModel

class FleetCenterViewModel : MyCenterViewModel()
