/*
 * Drives the five-tab home bottom bar. initMain stores the view model, may show a one-time
 * notification prompt, routes every tab tap to smoothToIndex and opens the target tab.
 * smoothToIndex turns the middle scan tab and the service tab into actions. For the other tabs it
 * sets the status-bar font, highlights the tab, records it in oldIndex and shows the fragment
 * tagged tag plus index. Subclasses that override tag get their own set of fragment tags.
 */
package com.zenvetra.driver.module.home.presenter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity

import com.gyf.immersionbar.ImmersionBar
import com.zenvetra.driver.common.base.BasePresenter
import com.zenvetra.driver.common.enums.UserIdentityState
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.MMKVUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.home.dialog.NotificationRemindPopup
import com.zenvetra.driver.module.home.viewmodel.HomeViewModel
import com.zenvetra.driver.module.home.widget.BottomBarLayout
import com.zenvetra.khy.module.resource.callback.DialogClickListener
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.TabManager

open class HomePresenter : BasePresenter() {

    /**
     * Fragment tag prefix; initMain parses what follows it with toInt, so a current tag must be
     * this prefix plus an integer or parsing throws.
     */
    open val tag: String = "home"

    /**
     * Last tab actually shown; the SERVICE branch restores the highlight to it.
     */
    var oldIndex: Int = 0

    /**
     * Assigned only in initMain; smoothToIndex reads it for SERVICE, so that path throws
     * UninitializedPropertyAccessException if initMain has not run.
     */
    lateinit var mViewModel: HomeViewModel

    /**
     * Tries the app's notification settings screen, passing package and uid under both Settings
     * and plain string keys. If starting it throws, the same intent is retargeted to the app
     * details screen.
     */
    fun jumpAppSetting(activity: FragmentActivity) {  //引导用户开启通知
        val intetn = Intent()
        try {
            intetn.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intetn.putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getPackageName());
            intetn.putExtra(Settings.EXTRA_CHANNEL_ID, activity.applicationInfo.uid);
            intetn.putExtra("app_package", AppUtils.getPackageName());
            intetn.putExtra("app_uid", activity.applicationInfo.uid);
            activity.startActivity(intetn);
        } catch (e: Exception) {
            LogcatUtils.e(e.message)
            // The intent is reused, so the earlier extras remain attached to the fallback.
            intetn.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intetn.putExtra("package", AppUtils.getPackageName());
            intetn.data = Uri.fromParts("package", AppUtils.getPackageName(), null)
            activity.startActivity(intetn)
        }
    }

    private fun jumpScan(activity: FragmentActivity) {
        jump("/scan/ScanActivity")
    }

    /**
     * Prompts only when notifications are off and the stored flag is false; the flag is set as
     * soon as the popup shows, so it appears at most once whichever button is pressed.
     */
    private fun notificationRemind(activity: FragmentActivity) {
        val isNotiEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
        val isOpen = MMKVUtils.getBool("app_notification_open", false)
        if (!isNotiEnabled && !isOpen) {
            val popup =
                NotificationRemindPopup(
                    activity
                )
            popup.setDialogListener(object : DialogClickListener {
                override fun sureClick() {
                    jumpAppSetting(activity)
                    popup.dismiss()
                }

                override fun cancelClick() {
                    popup.dismiss()
                }
            })
            //弹窗显示状态判断
            if (!popup.isShowing) {
                popup.showPopupWindow()
                MMKVUtils.put("app_notification_open", true)
            }
        }
    }

    private fun setImmersionBarView(context: Activity, isDarkFont: Boolean) {
        ImmersionBar.with(context)
            .statusBarDarkFont(isDarkFont)
            .init()
    }

    fun initMain(
        tabManager: TabManager,
        activity: FragmentActivity,
        bottomBarLayout: BottomBarLayout,
        targetIndex: Int = 0,
        smoothSubIndex: Int = 0, viewModel: HomeViewModel
    ) {
        mViewModel = viewModel
        notificationRemind(activity)
        // Every tap reuses the smoothSubIndex given to initMain.
        bottomBarLayout.setListener(object : BottomBarLayout.OnTabChangedListener {//5个
            override fun onChanged(index: Int) {//底部tab切换
                smoothToIndex(index, tabManager, activity, bottomBarLayout, smoothSubIndex)
            }
        })
        // Switch only when the current tab is unknown or differs from the target
        if (tabManager.currentTag()?.replace(tag, "")?.toInt() != targetIndex) {
            // Example: tag home, current tag home0 and target 0 give 0 == 0, so nothing happens; a
            // null current tag gives null != 0 and the tab switches.
            smoothToIndex(targetIndex, tabManager, activity, bottomBarLayout, smoothSubIndex)
        }
    }

    fun smoothToIndex(
        index: Int,
        tabManager: TabManager,
        activity: FragmentActivity,
        bottomBarLayout: BottomBarLayout,
        smoothSubIndex: Int
    ) {
        LogcatUtils.d("smoothToIndex tag=$tag tabManager.currentTag=${tabManager.currentTag()} index=$index")
        // WAY_BILL always passes, so tapping it again refreshes it; for tag home, index 1 and
        // current home1, any other tab is skipped.
        if (index == WAY_BILL || tag + index != tabManager.currentTag()) {
            // Returns before highlighting, so the bar and oldIndex stay on the previous tab.
            if (index == EMPTY) {
                if (AppUtils.getUserIdentity() == UserIdentityState.FLEET) {
                    toasty("车队长不支持扫码")
                } else {
                    jumpScan(activity)
                }
                return
            }else if(index == SERVICE){
                // Highlights the service tab, then at once restores oldIndex, so the bar stays put
                // while the view model handles the service jump.
                bottomBarLayout.setCurrentIndex(index)
                bottomBarLayout.setCurrentIndex(oldIndex)

                mViewModel.jumpService()
                return
            }
            // The waybill tab gets light status-bar text, and every other tab gets dark text.
            if (index == WAY_BILL) {
                setImmersionBarView(activity, false)
            } else {
                setImmersionBarView(activity, true)
            }
            bottomBarLayout.setCurrentIndex(index)
            // Recorded before switching, so a later SERVICE tap restores this tab.
            oldIndex = index
            tabManager.setCurrentTag(tag + index)
            // The newly current fragment receives the sub-index under main_smooth_sub_index.
            tabManager.currentFragment().updateData(Bundle().apply {
                putInt("main_smooth_sub_index", smoothSubIndex)
            })
        }
    }

    companion object {
        /**
         * Tab positions in the bottom bar; EMPTY is the middle scan slot, which never shows a
         * fragment.
         */
        const val MAX_ITEM_COUNT = 5
        const val WAY_BILL = 0
        const val EMPTY = 2
        const val COMMODITY_SUPPLY = 1
        const val SERVICE = 3
        const val MY_CENTER = 4
    }
}
