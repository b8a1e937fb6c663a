/*
 * Base activity that inflates its layout with data binding, obtains its view model and turns the
 * view model's events into UI actions: showing and hiding the loading dialog, finishing, and
 * stopping refresh or load-more. setContent binds the layout first and then calls initViewModel,
 * so mViewModel and mDataBinding are usable only after setContent has run. Loading show and hide
 * are each delayed by loadingDelay on a main-thread coroutine scope, and that scope is cancelled
 * in onDestroy.
 */
package com.zenvetra.driver.common.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zenvetra.driver.common.ext.getVmClazz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseVMActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity() {

    lateinit var mViewModel: VM
    protected var mDataBinding: DB? = null

    private var showLoading = false
    private val loadingDelay: Long = 300

    protected val scope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main)
    }

    /**
     * Resolves the VM class from this activity; the resolved class must match VM.
     */
    private fun createViewModel(): VM {
        val type = getVmClazz<VM>(this)
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes, so observers attach to the surviving view model.
        return ViewModelProvider(this).get(type)
    }


    private fun initViewModel() {
        val viewModel: VM = createViewModel()
        viewModel.loadingChange.showDialog.observeInActivity(this) { msg ->
            showLoading(msg)
        }
        viewModel.loadingChange.dismissDialog.observeInActivity(this) {
            dismissLoading()
        }

        viewModel.loadingChange.tokenIdentityDialog.observeInActivity(this) { msg ->
            showTokenIdentityLoading(msg)
        }
        viewModel.finish.observeInActivity(this) {
            finish()
        }
        // While refreshing or loading more, only that action is ended; in any other state both are
        // ended.
        viewModel.stopRefreshLoad.observeInActivity(this) {
            smartRefreshLayout?.let {
                when (it.state) {
                    RefreshState.Loading -> it.finishLoadMore()
                    RefreshState.Refreshing -> it.finishRefresh()
                    else -> {
                        it.finishRefresh()
                        it.finishLoadMore()
                    }
                }
            }
        }
        // Assigned only after every observer is registered; reading mViewModel before setContent
        // throws UninitializedPropertyAccessException.
        mViewModel = viewModel
    }


    open fun showLoading(message: String = "请求网络中") {
        // The flag debounces the dialog: show at 0 ms and dismiss at 100 ms leaves the flag false
        // at the 300 ms check, so the dialog never appears.
        showLoading = true
        scope.launch {
            delay(loadingDelay)
            if (showLoading) {
                showLoadingExt(message)
            }
        }
    }

    open fun showTokenIdentityLoading(message: String = "") {
        showTokenIdentityLoadingExt(message)
    }

    open fun dismissLoading() {
        showLoading = false
        // Dismiss is delayed by the same amount, so it runs after the check of any show that was
        // started earlier.
        scope.launch {
            delay(loadingDelay)
            dismissLoadingExt()
        }
    }

    override fun setContent(savedInstanceState: Bundle?) {
        mDataBinding = DataBindingUtil.setContentView(this, layoutId())
        initViewModel()
    }

    override fun onDestroy() {
        // Cancelling first stops pending delayed show or dismiss calls from running on a destroyed
        // activity.
        scope.cancel()
        super.onDestroy()
    }

}
