/*
 * Hosts the login navigation graph and picks its start screen from loginRequestCode, which route
 * injection fills from the intent extra login_request_code. On start it also asks for the newest
 * app version and passes each result to AppUpdateManager to start a download.
 */
package com.zenvetra.driver.module.login.activity

import androidx.navigation.findNavController
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetra.driver.arouter.ARouterCode
import com.zenvetra.driver.common.base.BaseVMActivity
import com.zenvetra.driver.module.login.R
import com.zenvetra.driver.module.login.databinding.ActivityLoginBinding
import com.zenvetra.khy.module.resource.utils.AppUpdateManager
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel

/**
 * 登录界面
 */

@Route(path = "/login/LoginActivity")
class LoginActivity : BaseVMActivity<CommonViewModel, ActivityLoginBinding>() {

    /**
     * Keeps LOGIN_REQUEST_CODE when the extra is absent; only LOGIN_IDENTITY_REQUEST_CODE changes
     * the start screen.
     */
    @Autowired(name = "login_request_code")
    @JvmField
    var loginRequestCode: Int = ARouterCode.LOGIN_REQUEST_CODE

    override fun layoutId() = R.layout.activity_login

    override fun isImmersionBarEnable(): Boolean {
        return false
    }

    override fun initView() {
        val navController = findNavController(R.id.login_host_fragment)
        val navInflate = navController.navInflater
        //创建graph
        val graph = navInflate.inflate(R.xml.login_navigation)
        graph.setStartDestination(R.id.LoginFragment)
        if (loginRequestCode == ARouterCode.LOGIN_IDENTITY_REQUEST_CODE) {
            graph.setStartDestination(R.id.IdentitySelectionFragment)
        }
        // The graph is inflated in code so the start destination can be chosen before it is
        // attached; bundle goes to the start destination as its arguments.
        navController.setGraph(graph, bundle)
    }

    override fun initData() {
        mViewModel.appVersionData.observeInActivity(this) {
            AppUpdateManager.startDownload(this, it)
        }
        mViewModel.getNewAppVersion()
    }

}
