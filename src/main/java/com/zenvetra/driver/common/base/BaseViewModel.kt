/*
 * Shared view model base that exposes one-shot events (finish, stop refresh, loading dialog
 * changes), which BaseVMActivity observes, together with title-bar data and navigation helpers.
 * Clicks pass through safeListener into onClick, where the back button navigates up or finishes.
 * modelTitle is built during construction by calling the open getCustomTitleData, so it reads
 * titleId and titleField while the object is still being created.
 */
package com.zenvetra.driver.common.base

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.zenvetra.driver.common.R
import com.zenvetra.driver.common.callback.OnSafeClickListener
import com.zenvetra.driver.common.callback.databind.StringObservableField
import com.zenvetra.driver.common.callback.event.EventLiveData
import com.zenvetra.driver.common.ext.navigateAction
import com.zenvetra.driver.common.model.CustomTitleData

open class BaseViewModel : ViewModel() {

    val context: Context = BaseApplication.context

    val finish = EventLiveData<Boolean>()

    val stopRefreshLoad = EventLiveData<Boolean>()

    val loadingChange: UILoadingChange by lazy {
        UILoadingChange()
    }

    val titleField = StringObservableField()

    /**
     * Declared above modelTitle so that it is already set when getCustomTitleData passes it into
     * the title data.
     */
    val safeListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun singleClick(id: Int) {
            onClick(id)
        }
    }

    open val titleId: Int
        get() = R.string.test_app_name

    val tag: String = "BaseViewModel"
    val className: String = this::class.java.simpleName

    var isFirst: Boolean = true

    var navController: NavController? = null

    /**
     * 页面标题栏数据
     */
    val modelTitle: CustomTitleData = getCustomTitleData()

    fun navigateAction(resId: Int, bundle: Bundle? = Bundle(), interval: Long = 500) {
        // Does nothing when no controller has been assigned.
        navController?.navigateAction(resId, bundle, interval)
    }

    fun finish() {
        finish.value = true
    }

    open fun getCustomTitleData(): CustomTitleData {

        // The same titleField object goes into the title data, so later calls to set on it change
        // the title shown.
        titleField.set(getString(titleId))

        return CustomTitleData(titleList = titleField, safeListener = safeListener)
    }

    inner class UILoadingChange {
        val showDialog by lazy { EventLiveData<String>() }
        val dismissDialog by lazy { EventLiveData<Boolean>() }
        val tokenIdentityDialog by lazy { EventLiveData<String>() }
    }

    fun getString(resId: Int): String {
        return context.getString(resId)
    }

    fun getStringArray(resId: Int): Array<String> {
        return context.resources.getStringArray(resId)
    }

    /**
     * 返回上级页面
     */
    fun goBack() {
        // Without a controller, or when navigateUp has nothing to pop and returns false, the
        // activity is finished through the finish event.
        if (navController == null) {
            finish()
            return
        } else {
            if (!navController!!.navigateUp()) {
                finish()
            }
        }
    }

    /**
     * 处理点击事件
     */
    open fun onClick(id: Int) {
        when (id) {
            R.id.img_back -> {
                goBack()
            }
        }
    }

    /**
     * 关闭刷新和加载更多
     */
    fun stopRefreshLoad() {
        stopRefreshLoad.value = true
    }
}
