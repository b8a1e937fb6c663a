/*
 * Hosts the settings navigation flow. initView finds the NavController of the
 * setting_host_fragment container and installs the setting_navigation graph, passing the
 * activity's bundle as the start destination's arguments.
 */
package com.zenvetra.driver.module.setting.activity

import androidx.navigation.findNavController
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.khy.module.setting.R

@Route(path = "/setting/SettingActivity")
class SettingActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        findNavController(R.id.setting_host_fragment)
            .setGraph(R.xml.setting_navigation, bundle)
    }
}
