/*
 * Serves as the common base for screens. onCreate first sets the content view. It then runs init,
 * which injects ARouter fields, copies the intent extras into bundle, applies the status bar
 * style, looks up an optional refresh layout and registers a multi-permission launcher. Only after
 * that does it call initData, initView and createObserver, in that order. Permission requests go
 * through launcher, which stores each listener under a key built from the sorted permission names,
 * and the shared result callback finds the listener by the same key.
 */
package com.zenvetra.driver.common.base

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ktx.immersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvetra.driver.common.R
import com.zenvetra.driver.common.callback.OnRequestPermissionsResultListener
import com.zenvetra.driver.common.dialog.AuthTokenErrorPopup
import com.zenvetra.driver.common.utils.LogcatUtils

//定义一个抽象类
abstract class BaseActivity : AppCompatActivity() {

    //获取子类类名
    val simpleName = this::class.java.simpleName

    //记录启动时的携带的参数
    protected var bundle: Bundle? = null

    private val tagName = "app_lifecycle"

    /**
     * Registered in init during onCreate, before the activity starts, as the result API requires;
     * until then it is null and launcher requests do nothing.
     */
    private var requestPermissions: ActivityResultLauncher<Array<String>>? = null

    protected var smartRefreshLayout: SmartRefreshLayout? = null

    //监听
    private val permissionListeners:MutableMap<String, OnRequestPermissionsResultListener> = linkedMapOf()

    private var loadingDialog:MaterialDialog? = null

    open fun initView() {}

    fun showLoadingExt(message:String = "请求网络中") {
        if (!isFinishing) {
            if (loadingDialog == null) {
                // The dialog is built only when none exists, so the message is applied at creation
                // and later calls reuse that text until dismissLoadingExt clears the dialog.
                loadingDialog = MaterialDialog(this).cancelable(true)
                    .cancelOnTouchOutside(true)
                    .cornerRadius(12f)
                    .customView(R.layout.layout_custom_progress_dialog_view)
                    .lifecycleOwner(this)

                loadingDialog?.getCustomView()?.run {
                    // Throws if the custom layout has no view with the id loading_tips.
                    findViewById<TextView>(R.id.loading_tips)!!.text = message
                }
            }
            showLoadingDialog()
        }
    }


    /**
     * token过去提示框
     */
    fun showTokenIdentityLoadingExt(message:String = "") {

        AuthTokenErrorPopup(message, this).showPopupWindow()
    }


    fun dismissLoadingExt() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    open fun isImmersionBarEnable():Boolean {
        return true
    }

    open fun initImmersionBar() {
        //设置共同沉浸式样式
        immersionBar {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)

            autoNavigationBarDarkModeEnable(true)
            autoStatusBarDarkModeEnable(true)
        }
    }

    /**
     * 返回布局id
     */
    abstract fun layoutId() : Int

    /**
     * 接收数据
     */
    open fun initData() {

    }

    open fun createObserver() {

    }

    /**
     * 内容设置，可以重写
     */
    open fun setContent(savedInstanceState: Bundle?) {
        // A layoutId of zero or less skips setContentView, leaving an override to set the content.
        if (layoutId() > 0) setContentView(layoutId())
    }

    /**
     * 初始化方法
     */
    private fun init() {

        // ARouter自动注入
        ARouter.getInstance().inject(this)

        intent?.extras?.apply {
            bundle = this
        }

        // After init, bundle is never null, so subclasses can read it without checks; with no
        // extras it is empty.
        if (bundle == null)
            bundle = Bundle()

        if (isImmersionBarEnable()) initImmersionBar()

        // Needs setContent to have run first; stays null when the layout has no view with this id.
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout)

        requestPermissions =  registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            handlerMultiplePermissions(it)
        }
    }

    private fun handlerMultiplePermissions(it: Map<String, Boolean>) {
        //成功
        val grantedList = it.filter { ele ->
            ele.value
        }

        // True only when every requested permission was granted; an empty result also counts as
        // success.
        val succeed = grantedList.keys.toMutableList().size == it.size

        val refusedList = it.keys.minus(grantedList.keys)
        // Keeps only refused permissions for which the system offers a rationale; refused ones
        // without a rationale appear in neither list.
        val deniedList = refusedList.filter { ele ->
            ActivityCompat.shouldShowRequestPermissionRationale(this, ele)
        }

        // Example: requesting CAMERA and ACCESS_FINE_LOCATION gives the key
        // android.permission.ACCESS_FINE_LOCATIONandroid.permission.CAMERA; if only CAMERA is
        // granted, the listener gets false and [CAMERA].
        permissionListeners[it.keys.sorted().joinToString("")]?.onPermissionsResult(succeed, grantedList.keys.toMutableList(), deniedList.toMutableList())
    }

    fun launcher(arr:Array<String>, action: (allGranted:Boolean, grantedList:List<String>, deniedList:List<String>) -> Unit) {

        //监听权限同意事件
        permissionListeners[arr.sorted().joinToString("")] = object : OnRequestPermissionsResultListener {
            override fun onPermissionsResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
                action(allGranted, grantedList, deniedList)
            }
        }

        //申请权限
        requestPermissions?.launch(arr)
    }

    open fun addFragment(containerViewId: Int, fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(containerViewId, fragment)
        // commitAllowingStateLoss commits even after the state is saved, so the change may be lost
        // if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    open fun replaceFragment(containerViewId: Int, fragment: BaseFragment<*, *>,@AnimRes @AnimatorRes animators: Array<Int>? = null) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // Expects enter, exit, pop-enter and pop-exit animations in that order; arrays shorter
        // than four are ignored.
        animators?.let { if(it.count() >= 4) fragmentTransaction.setCustomAnimations(it[0], it[1], it[2], it[3]) }

        fragmentTransaction.replace(containerViewId, fragment)
        fragmentTransaction.commitAllowingStateLoss()
    }

    open  fun addFragment(containerViewId: Int, fragment: BaseFragment<*, *>) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(containerViewId, fragment)
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 内容设置，可以重写改变布局顺序
        setContent(savedInstanceState)
        // Runs after setContent so its view lookup can see the layout, and before the hooks so
        // bundle and the permission launcher are ready for them.
        init()

        // 接收数据
        initData()
        // 初始化View
        initView()
        // 创建监听
        createObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering and clearing stop permission results from reaching a destroyed activity.
        requestPermissions?.unregister()
        permissionListeners?.clear()
    }

    override fun onNewIntent(intent: Intent?) {
        LogcatUtils.d(tagName, "${simpleName}::onNewIntent")
        super.onNewIntent(intent)

        // 重复启动 activity
    }

    fun showLoadingDialog() {
        // Does nothing when no dialog has been built or it is already showing.
        if (loadingDialog != null && !loadingDialog!!.isShowing) loadingDialog?.show()
    }
}
