/*
 * Hosts the home screen: it shows either the driver or the fleet home fragment in R.id.frame,
 * based on the identity stored in AppUtils, and swaps between them when an identity event arrives.
 * The base-class hooks set it up: initView adds the first fragment and the back handler, initData
 * parses any launch URI and refreshes driver info, and createObserver connects LiveEventBus keys
 * and view-model LiveData to the switching, scrolling, update and fleet-creation flows. onStart
 * and onNewIntent ask for a new app version, and onResume starts location reporting. Two pieces of
 * state live across calls: exitTime for the double-back exit and checkPermission, which controls
 * whether location permission is requested.
 */
package com.zenvetra.driver.module.home.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenvetra.driver.common.base.BaseVMActivity
import com.zenvetra.driver.common.constant.PERMISSION_LOCATION_GROUP
import com.zenvetra.driver.common.enums.UserIdentityState
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.databinding.ActivityMainBinding
import com.zenvetra.driver.module.home.fragment.driver.DriverHomeFragment
import com.zenvetra.driver.module.home.fragment.fleet.FleetHomeFragment
import com.zenvetra.driver.module.home.model.IndexActionData
import com.zenvetra.driver.module.home.presenter.HomePresenter
import com.zenvetra.driver.module.home.viewmodel.MainViewModel
import com.zenvetra.khy.module.resource.ext.finish
import com.zenvetra.khy.module.resource.ext.jumpMain
import com.zenvetra.khy.module.resource.ext.jumpPDF
import com.zenvetra.khy.module.resource.ext.jumpScan
import com.zenvetra.khy.module.resource.ext.jumpWeb
import com.zenvetra.khy.module.resource.model.UserLoginData
import com.zenvetra.khy.module.resource.service.LocationReportService
import com.zenvetra.khy.module.resource.utils.AppUpdateManager
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.LiveEventManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Registered with ARouter under this path, so other modules can open it by route.
 */
@Route(path = "/home/MainActivity")
class MainActivity : BaseVMActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * 退出app的时间戳
     */
    private var exitTime = 0L

    /**
     * 退出app的时间间隔
     */
    private val exitInterval = 2000

    /**
     * 切换首页的动画
     */
    private val animators by lazy {
        // The whole array is passed to replaceFragment on every identity switch; lazy, so it is
        // built only on the first switch.
        arrayOf(
            R.animator.alpha_in,
            R.animator.alpha_out,
            R.animator.alpha_in,
            R.animator.alpha_out
        )
    }

    /**
     * Stays false until the permission callback has run once; after that, onResume starts the
     * service directly without asking again.
     */
    private var checkPermission = false

    /**
     * 分发back
     */
    private fun dispatcherBackPressed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val currentTime = System.currentTimeMillis()
                // abs covers a clock that moved backwards. Example: exitTime 0, a press at 10000
                // gives a gap of 10000 ≥ 2000, so a toast shows and exitTime becomes 10000; a
                // second press at 11500 gives a gap of 1500, so the activity finishes.
                if (abs(exitTime - currentTime) >= exitInterval) {
                    exitTime = currentTime
                    toasty(getString(R.string.exit_if_click_again))
                } else {
                    finish()
                }
            }
        })
    }

    private fun getNewAppVersion() {
        mViewModel.getNewAppVersion()
    }

    private fun initLocationReport() {
        //先检测权限
        if (!checkPermission) launcher(PERMISSION_LOCATION_GROUP) { _, _, _ ->
            checkPermission = true
            LocationReportService.start(this@MainActivity.applicationContext)
            mViewModel.initLocationReport(this)
        } else {
            LocationReportService.start(this@MainActivity.applicationContext)
        }
    }

    /**
     * A null URI does nothing. Only host "native" is handled, and the path picks the jump. For
     * example, a URI with host native and path /pdf goes to jumpPDF with the whole URI. Each jump
     * receives success and failure lambdas that lead to the local suc and fail.
     */
    private fun parseUri(uri: Uri?) {
        if (uri != null){
            fun fail(e: Exception) {

            }

            fun suc(){

            }
            LogcatUtils.d("scheme_uri", "uri = $uri")
            when (uri.host) {
                "native" -> {
                    val path = uri.path
                    // A blank path cannot match any route, so it is logged and the method returns
                    // before the path switch.
                    if (path.isNullOrBlank()) {
                        LogcatUtils.e(
                            "scheme_uri",
                            "this path is empty"
                        )
                        fail(Exception("this path is empty"))
                        return
                    }
                    when (path) {
                        "/ocr" -> {
                            jumpScan(uri, { suc() }, { fail(it) })
                        }
                        "/pdf" -> {
                            jumpPDF(uri, { suc() }, { fail(it) })
                        }
                        "/web" -> {
                            jumpWeb(uri, {suc()}, { fail(it) })
                        }
                        "/main" -> {
                            jumpMain(uri, {suc()}, { fail(it) })
                        }
                        "/finish" -> {
                            finish(uri, {suc()}, { fail(it) })
                        }
                        else -> {
                            LogcatUtils.d(
                                "scheme_uri",
                                "this path($path) not match"
                            )
                            fail(Exception("this path($path) not match"))
                        }
                    }
                }
                else -> {
                    LogcatUtils.e(
                        "scheme_uri",
                        "this host(${uri.host}) not match"
                    )
                    fail(Exception("this host(${uri.host}) not match"))
                }
            }
        }
    }

    /**
     * 按类名加载Fragment，并在bundle不为空时设置为参数
     */
    private inline fun <reified T : Fragment> newFragment(bundle: Bundle?): T {
        // Loads the class by name through the activity's class loader and calls its no-arg
        // constructor, so T must have a public no-arg constructor or this throws. The bundle's
        // class loader is set to the fragment's so that parcelables inside it can be read back.
        val fragment = FragmentFactory.loadFragmentClass(classLoader, T::class.java.name).getConstructor().newInstance()
        if (bundle != null) {
            bundle.classLoader = fragment.javaClass.classLoader
            fragment.arguments = bundle
        }
        return fragment as T
    }

    /**
     * 选择用户身份
     */
    private fun selectUserIdentity() {
        // The activity's bundle is passed to whichever home fragment is chosen.
        when (AppUtils.userIdentity) {
            UserIdentityState.DRIVER -> {
                addFragment(
                    R.id.frame,
                    newFragment<DriverHomeFragment>(bundle)
                )
            }
            UserIdentityState.FLEET -> {
                addFragment(
                    R.id.frame,
                    newFragment<FleetHomeFragment>(bundle)
                )
            }
            else -> {
                //未知身份，先修改为车主，再加载车主首页
                if (AppUtils.isDebug) toasty("select user identity error")
                LogcatUtils.e("${simpleName}::selectUserIdentity::select user identity error ,userIdentity = ${AppUtils.userIdentity}")
                // Any identity other than DRIVER or FLEET is saved back as DRIVER, so later reads
                // and switches see a known value.
                AppUtils.refreshDriverIdentity(UserIdentityState.DRIVER)
                addFragment(
                    R.id.frame,
                    newFragment<DriverHomeFragment>(bundle)

                )
            }

        }
    }

    private fun smoothToIndex(indexActionData: IndexActionData) {
        LogcatUtils.d("MainActivity::smoothToIndex index = ${indexActionData.index} subIndex = ${indexActionData.subIndex}")
        // postValue delivers on the main thread; if events arrive in quick succession, LiveData
        // may hand observers only the last one.
        mViewModel.smoothToIndex.postValue(indexActionData)

    }

    /**
     * 切车队
     */
     fun switchToFleet(userData: UserLoginData?) {
        // A null userData also counts as blank here. In that case a carrier is created, and the
        // carrierData observer later calls this method again with refreshed data. Otherwise the
        // FLEET identity is saved, and the fleet home replaces the current one with
        // "main_smooth_index" set to HomePresenter.MY_CENTER.
        if (userData?.fleetName.isNullOrBlank()) {
            //车队名称为空时创建车队
            mViewModel.createCarrier()
        } else {
            AppUtils.refreshDriverIdentity(UserIdentityState.FLEET)
            replaceFragment(
                R.id.frame,
                newFragment<FleetHomeFragment>(Bundle().apply { putInt("main_smooth_index", HomePresenter.MY_CENTER) }),
                animators
            )
        }
    }

    /**
     * 切换用户身份
     */
    private fun switchUserIdentity() {
        val userData: UserLoginData? = AppUtils.userData
        // Toggles identity: driver goes to fleet (possibly through carrier creation), and fleet
        // goes back to driver with the same MY_CENTER index. A null userData or any other identity
        // is only logged.
        when (userData?.userIdentity) {
            UserIdentityState.DRIVER -> {
                switchToFleet(userData)
            }
            UserIdentityState.FLEET -> {
                AppUtils.refreshDriverIdentity(UserIdentityState.DRIVER)
                replaceFragment(
                    R.id.frame,
                    newFragment<DriverHomeFragment>(Bundle().apply { putInt("main_smooth_index", HomePresenter.MY_CENTER) }),
                    animators
                )

            }
            else -> {
                if (AppUtils.isDebug) toasty("switch user identity error")
                LogcatUtils.e("${simpleName}::switchUserIdentity::switch user identity error ,userIdentity = ${AppUtils.userIdentity}")
            }
        }
    }

    override fun createObserver() {
        // The Boolean payload of the DRIVER and IDENTITY events is ignored; the event itself is
        // the trigger.
        LiveEventBus
            .get(LiveEventManager.getKey(LiveEventManager.DRIVER), Boolean::class.java)
            .observe(this) {
                mViewModel.refreshDriverInfo()
        }
        LiveEventBus
            .get(LiveEventManager.getKey(LiveEventManager.IDENTITY), Boolean::class.java)
            .observe(this) {
                switchUserIdentity()
            }
        // Forwards index and subIndex requests from other screens into the view model through
        // smoothToIndex.
        LiveEventBus.get(LiveEventManager.getKey(LiveEventManager.MAIN_SMOOTH), IndexActionData::class.java)
            .observe(this) {
                smoothToIndex(it)
            }
        // Each new version result starts a download through AppUpdateManager.
        mViewModel.appVersionData.observeInActivity(this) {
            AppUpdateManager.startDownload(this, it)
        }
        /**
         * 创建车队状态，需要延迟一段时间，再重新获取车主信息
         */
        mViewModel.carrierData.observe(this){
            scope.launch {
                delay(500)
                // The callback receives the refreshed user data, and switchToFleet takes its fleet
                // branch once fleetName is present.
                mViewModel.refreshDriverInfo(true){
                    switchToFleet(it)
                }
            }
        }

    }

    override fun initData() {
        // Handles the URI of a cold start; on a warm start, onNewIntent handles later URIs.
        parseUri(intent?.data)
        mViewModel.refreshDriverInfo()

    }

    override fun initView() {
        // The home fragment is added before the back callback is registered.
        selectUserIdentity()
        dispatcherBackPressed()
    }


    override fun layoutId() = R.layout.activity_main


    /**
     * Passes each result to every top-level fragment in supportFragmentManager; child fragments
     * are reached only if their parents pass the result on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.also {
            if (it.isNotEmpty()) {
                for (fragment in it) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        parseUri(intent?.data)
         // Besides the data URI, a "main_uri" string extra is parsed too, so one intent can
         // trigger two jumps.
         intent?.extras?.getString("main_uri")?.let {
            parseUri(Uri.parse(it))
        }
        getNewAppVersion()
    }

    override fun onResume() {
        super.onResume()
        initLocationReport()
    }

    override fun onStart() {
        super.onStart()
        getNewAppVersion()
    }


    override fun isImmersionBarEnable() = false
}
