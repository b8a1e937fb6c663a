/*
 * Provides an abstract fragment base that inflates a data-binding layout, creates the matching
 * ViewModel and links that ViewModel's loading, finish and refresh-stop events to UI actions.
 * onCreateView inflates mDataBinding, then onViewCreated runs init, initData, initView and
 * createObserver in that order, so the later hooks can rely on mViewModel and bundle being set.
 * Permission requests use a launcher registered in onAttach, and their callbacks are kept in a map
 * keyed by the sorted, concatenated permission names. Loading dialogs go to the host BaseActivity
 * after a 300 ms delay, on a main-thread scope that is cancelled in onDestroy.
 */
package com.zenvetra.driver.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zenvetra.driver.common.R
import com.zenvetra.driver.common.callback.OnRequestPermissionsResultListener
import com.zenvetra.driver.common.ext.getVmClazz
import com.zenvetra.driver.common.ext.hideSoftKeyboard
import com.zenvetra.driver.common.network.NetState
import com.zenvetra.driver.common.network.NetworkStateManager
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.toasty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * VM is resolved at runtime through getVmClazz(this), and DB is inflated from layoutId().
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    /**
     * 简写的类名
     */
    private val simpleName = this.toString()

    // 是否正在展示弹窗
    private var showLoading = false
    /**
     * Null when the layout has no view with id smartRefreshLayout, and then stopRefreshLoad events
     * do nothing.
     */
    protected var smartRefreshLayout: SmartRefreshLayout? = null

    private val tagName = "app_lifecycle"

    protected open fun isImmersionBarEnable(): Boolean {
        return false
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    abstract fun layoutId(): Int

    protected lateinit var mViewModel: VM

    protected lateinit var mDataBinding: DB

    /**
     * Lives from first use until onDestroy cancels it, so it outlasts onDestroyView.
     */
    protected val scope by lazy {
        CoroutineScope(Dispatchers.Main)
    }

    /**
     * 更新数据，子类按需重写
     */
    open fun updateData(data: Bundle?) {

    }

    protected var bundle: Bundle? = null

    private val permissionListeners = mutableMapOf<String, OnRequestPermissionsResultListener>()

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    /**
     * Example: {CAMERA=true, LOCATION=false} gives successList [CAMERA], isAllGranted false and
     * failedList [LOCATION], and LOCATION is passed on only if a rationale should be shown for it.
     */
    private fun handlerMultiplePermissions(permissions: Map<String, @JvmSuppressWildcards Boolean>) {
        val successMap = permissions.filter { it.value }
        val successList = successMap.map { it.key }.toMutableList()
        val isAllGranted = successList.size == permissions.size
        val failedList = (permissions - successList).map { it.key }
        val shouldShowRequestPermissionRationaleList = failedList.filter {
            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it)
        }

        // Builds the key the same way launcher does, e.g. [B, A] becomes "AB", so the result finds
        // the listener registered for the same permission set whatever its order.
        val key = permissions.map { it.key }.sorted()
        var permissionKey = ""
        if (key.isNotEmpty()) {
            key.forEach {
                permissionKey += it
            }
        }

        // If no listener matches, the result is dropped. A matched listener stays in the map until
        // the same set is requested again or onDestroy clears it.
        permissionListeners[permissionKey]?.onPermissionsResult(
            isAllGranted, successList, shouldShowRequestPermissionRationaleList
        )
    }

    protected var requestPermissions:ActivityResultLauncher<Array<String>>? = null

    /**
     * The third argument of action receives only denied permissions for which a rationale should
     * be shown, not every denied one. The listener is stored even when requestPermissions is still
     * null, in which case nothing is launched.
     */
    fun launcher(
        arr: Array<String>,
        action: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
    ) {
        val key = arr.sorted()
        var permissionKey = ""
        if (key.isNotEmpty()) {
            key.forEach {
                permissionKey += it
            }
        }
        permissionListeners[permissionKey] = object : OnRequestPermissionsResultListener {
            override fun onPermissionsResult(
                allGranted: Boolean,
                grantedList: List<String>,
                deniedList: List<String>
            ) {
                action.invoke(allGranted, grantedList, deniedList)
            }
        }
        requestPermissions?.launch(arr)
    }

    override fun onAttach(context: Context) {
        LogcatUtils.d(tagName, "$simpleName::onAttach")

        // The launcher is registered here, before the fragment is created, as the Activity Result
        // API requires.
        super.onAttach(context)
        //    请求多个权限
        requestPermissions =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                handlerMultiplePermissions(result)
            }
    }

    /**
     * init must run first, because it sets bundle and mViewModel, which the subclass hooks after
     * it use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogcatUtils.d(tagName, "$simpleName::onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        init()
        initData()
        initView()
        createObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogcatUtils.d(tagName, "$simpleName::onCreateView")
        // attachToParent is false because the fragment manager adds the returned root itself.
        // Binding to viewLifecycleOwner stops bound LiveData updates when the view is destroyed.
        mDataBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    /**
     * 初始化
     */
    private fun init() {
        // Fills injected fields before the arguments are read.
        ARouter.getInstance().inject(this)
        // Afterwards bundle is the arguments, or an empty Bundle when there are none, and is never
        // null.
        arguments?.let { bundle = it } //    获取参数
        bundle = bundle ?: Bundle()
        mViewModel = createViewModel()
        mViewModel.run {
            loadingChange.showDialog.observeInFragment(this@BaseFragment) {
                showLoading(
                    it
                )
            }
            loadingChange.dismissDialog.observeInFragment(this@BaseFragment) {
                dismissLoading()
            }
            loadingChange.tokenIdentityDialog.observeInFragment(this@BaseFragment) {
                showTokenIdentityLoading(
                    it
                )
            }
            // Closes the whole host activity, not only this fragment.
            finish.observeInFragment(this@BaseFragment) {
                requireActivity().finish()
            }
            stopRefreshLoad.observeInFragment(this@BaseFragment) {
                smartRefreshLayout?.run {
                    // A refreshing layout ends only its refresh and a loading one only its
                    // load-more. Any other state ends both.
                    when (state) {
                        RefreshState.Refreshing -> {
                            finishRefresh()
                        }

                        RefreshState.Loading -> {
                            finishLoadMore()
                        }

                        else -> {
                            finishRefresh()
                            finishLoadMore()
                        }

                    }
                }
            }
        }

        // 沉浸式状态栏
        if (isImmersionBarEnable()) {
            initImmersionBar()
        }

        NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this) {
            onNetworkStateChanged(it)
        }
        smartRefreshLayout = mDataBinding.root
            .findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
    }

    /**
     * Lets callers check the lateinit fields first, because reading them before assignment throws.
     */
    fun isDataBindingInitialized() = ::mDataBinding.isInitialized
    fun isViewModeInitialized() = ::mViewModel.isInitialized

    /**
     * 创建LiveData数据观察者
     */
    open fun createObserver() {}

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * Trace: show at 0 ms sets the flag. If dismiss runs at 100 ms, the check at 300 ms fails and
     * no dialog appears, while the dismiss call still reaches the activity at 400 ms.
     */
    open fun showLoading(message: String = "请求网络中") {
        showLoading = true
        scope.launch {
            // 判断延迟 是为了避免页面已经获取到数据了，这个弹出框不要显示了
            delay(loadingDelay)
            if (showLoading) {
                showLoadingExt(message)
            }
        }
    }

    /**
     * 显示加载框
     * @param message String
     */
    open fun showTokenIdentityLoading(message: String = "") {
        showTokenIdentityLoadingExt(message)
    }

    private val loadingDelay = 300L

    /**
     * 隐藏加载框
     */
    open fun dismissLoading() {
        // The hide is sent after the same delay even when no dialog was shown.
        showLoading = false
        // 判断延迟
        scope.launch {
            delay(loadingDelay)
            dismissLoadingExt()
        }
    }

    /**
     * 初始化view的各种属性，即DataBinding
     */
    open fun initView() {}

    /**
     * 网络变化监听 子类重写
     */
    open fun onNetworkStateChanged(netState: NetState) {
        // The default only shows a toast, and subclasses replace it to react differently.
        if (netState.isSuccess) {
            toasty("来网络啦")
        } else {
            toasty("哎，网络断开了~")
        }
    }

    /**
     * Walks up from this fragment, checking each fragment and its manager's primary navigation
     * fragment for a NavHostFragment, and leaves controller null when none is found. It is set
     * before super.onStart so the ViewModel has it once the fragment starts.
     */
    override fun onStart() {
        // 向上查找最近的 NavController，找不到时为 null
        var fragment: Fragment? = this
        var controller: NavController? = null
        while (fragment != null) {
            if (fragment is NavHostFragment) {
                controller = fragment.navController
                break
            }
            val primaryNavigationFragment = fragment.parentFragmentManager.primaryNavigationFragment
            if (primaryNavigationFragment is NavHostFragment) {
                controller = primaryNavigationFragment.navController
                break
            }
            fragment = fragment.parentFragment
        }
        mViewModel.navController = controller
        LogcatUtils.d(tagName, "$simpleName::onStart")
        super.onStart()
    }

    override fun onResume() {
        LogcatUtils.d(tagName, "$simpleName::onResume")
        super.onResume()
    }

    override fun onPause() {
        LogcatUtils.d(tagName, "$simpleName::onPause")
        // Closes any open keyboard whenever the fragment leaves the foreground.
        requireActivity().hideSoftKeyboard()
        super.onPause()
    }

    override fun onStop() {
        LogcatUtils.d(tagName, "$simpleName::onStop")
        super.onStop()
    }

    override fun onDestroyView() {
        LogcatUtils.d(tagName, "$simpleName::onDestroyView")
        super.onDestroyView()
    }

    override fun onDestroy() {
        LogcatUtils.d(tagName, "$simpleName::onDestroy")
        super.onDestroy()
        // Cancelling drops pending delayed show or dismiss jobs. Unregistering the launcher and
        // clearing the map release the permission callbacks.
        scope.cancel()
        requestPermissions?.unregister()
        permissionListeners.clear()
    }

    override fun onDetach() {
        LogcatUtils.d(tagName, "$simpleName::onDetach")

        super.onDetach()
    }

    // fragment的拓展方法
    fun dismissLoadingExt() {
        (requireActivity() as? BaseActivity)?.dismissLoadingExt()
    }

    /**
     * These helpers do nothing when the host activity is not a BaseActivity.
     */
    fun showLoadingExt(message: String = "请求网络中") {
        (requireActivity() as? BaseActivity)?.showLoadingExt(message)
    }

    fun showTokenIdentityLoadingExt(message: String = "") {
        (requireActivity() as? BaseActivity)?.showTokenIdentityLoadingExt(message)
    }
}
