/*
 * Shows the version and change text of an app update in a centered dialog, in one of two modes
 * chosen by the force flag. In normal mode, cancel or update dismisses the dialog, and update
 * tells the listener. In force mode, the back key and cancellation are blocked, and clicking the
 * button asks the listener to start a download. The dialog also serves as the download listener:
 * downloading moves the progress bar, error re-enables retry, and done tags the button so the next
 * click installs the APK. The event listener must be set before clicks for them to reach it.
 */
package com.zenvetra.khy.module.resource.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.dialog.NumberProgressBar
import com.azhon.appupdate.utils.ApkUtil
import com.azhon.appupdate.utils.Constant
import com.azhon.appupdate.utils.ScreenUtil
import com.zenvetra.driver.common.utils.LogUtils
import com.zenvetra.khy.module.resource.R
import com.zenvetra.khy.module.resource.enums.AppUpdateForceStatus
import com.zenvetra.khy.module.resource.model.AppVersionData
import java.io.File
import kotlin.math.abs

/*
通用升级弹窗
 */
class AppUpdateDialog(context: Context, data: AppVersionData? = null) : Dialog(context,R.style.UpdateDialog),
    OnDownloadListener {

    private var mOnAppUpdateEventListener: OnAppUpdateEventListener? = null
    private lateinit var tvVersion: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvNormalUpdate: TextView
    private lateinit var tvForceUpdate: TextView
    private lateinit var progressBar: NumberProgressBar
    /**
     * Assigned only in done, which also sets the install tag, so the install branch reads it only
     * after a completed download.
     */
    private lateinit var apkFile: File
    /**
     * Tag value that switches tvForceUpdate from starting a download to installing the downloaded
     * file.
     */
    private val install = 1135


    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_app_update, null)

        /**添加view*/
        setContentView(view)
        setWindowSize(context)
        /**消费内容区域的点击*/
        view.setOnClickListener { }
        tvVersion = view.findViewById(R.id.tv_version)!!
        tvContent = view.findViewById(R.id.tv_update_content)!!
        tvCancel = view.findViewById(R.id.tv_cancel)!!
        tvNormalUpdate = view.findViewById(R.id.tv_normal_update)!!
        tvForceUpdate = view.findViewById(R.id.tv_force_update)!!
        progressBar = view.findViewById(R.id.np_bar)!!

        tvVersion.text = data?.version
        tvContent.text = data?.content

        // False when data is null or when force is anything other than FORCE, so missing data
        // gives the normal mode.
        val isForceUpdate=(data?.force == AppUpdateForceStatus.FORCE);
        tvForceUpdate.visibility = if (isForceUpdate) View.VISIBLE else View.GONE

        //是否强制更新
        tvCancel.isEnabled = !isForceUpdate
        tvNormalUpdate.isEnabled = !isForceUpdate
        tvForceUpdate.isEnabled = isForceUpdate

        if (isForceUpdate) {
            // Returning true consumes the back key so it cannot close the dialog; other keys are
            // passed through.
            setOnKeyListener { _, keyCode, _ ->
                //屏蔽返回键
                keyCode == KeyEvent.KEYCODE_BACK
            }

            tvForceUpdate.setOnClickListener(object : View.OnClickListener {
                var lastForceUpdateTime = 0L
                override fun onClick(v: View) {
                    val now = System.currentTimeMillis()
                    // Debounce: a click within 500 ms of the last accepted click is ignored, e.g.
                    // clicks at 1000 and 1300 ms fire once.
                    if (abs(now - lastForceUpdateTime) < 500) {
                        return
                    }
                    lastForceUpdateTime = now

                    if (tvForceUpdate.tag == install) {
                        ApkUtil.installApk(context, Constant.AUTHORITIES, apkFile)
                    } else {
                        progressBar.visibility = View.VISIBLE
                        tvForceUpdate.text = "正在下载新版本"
                        // Stays disabled until done or error enables it again, so a second
                        // download cannot be started meanwhile.
                        tvForceUpdate.isEnabled = false
                        mOnAppUpdateEventListener?.onForceUpdate()
                    }
                }
            })

        } else {

            tvCancel.setOnClickListener(object : View.OnClickListener {
                var lastCancelTime = 0L
                override fun onClick(v: View) {
                    val now = System.currentTimeMillis()
                    if (abs(now - lastCancelTime) < 500) {
                        return
                    }
                    lastCancelTime = now
                    dismiss()
                }
            })

            tvNormalUpdate.setOnClickListener(object : View.OnClickListener {
                var lastNormalUpdateTime = 0L
                override fun onClick(v: View) {
                    val now = System.currentTimeMillis()
                    if (abs(now - lastNormalUpdateTime) < 500) {
                        return
                    }
                    lastNormalUpdateTime = now
                    // Dismisses first, then notifies, so the listener runs with the dialog already
                    // closed.
                    dismiss()
                    mOnAppUpdateEventListener?.onNormalUpdate()
                }
            })
        }
    }

    override fun start() {
        LogUtils.d("start download")
    }

    /**
     * Cancellation requests are ignored while tvForceUpdate is visible, which happens only in
     * force mode.
     */
    override fun cancel() {
        if (tvForceUpdate.visibility != View.VISIBLE) {
            super.cancel()
        }
    }
    override fun done(apk: File?) {
        LogUtils.d("download ${apk?.name} done")

        // A null file throws here, before the button switches to install.
        apkFile = apk!!
        tvForceUpdate.tag = install
        tvForceUpdate.isEnabled = true
        tvForceUpdate.setText(R.string.click_hint)
    }

    /**
     * 下载出错
     * @param e 异常
     */
    override fun error(e: Exception?) {
        e?.printStackTrace()
        // The tag is left unchanged, so the next click goes down the download branch again and
        // calls onForceUpdate.
        progressBar.visibility = View.INVISIBLE
        tvForceUpdate.text = "下载失败，点击重试"
        tvForceUpdate.isEnabled = true
    }
    /**
     * 下载中
     *
     * @param max      最大进度
     * @param progress 当前进度
     */
    override fun downloading(max: Int, progress: Int) {
        // A max of -1 hides the bar; otherwise progress is a percentage, e.g. 512 of 2048 gives
        // 25. Once hidden, the bar stays hidden for the rest of that download, because this branch
        // needs it visible.
        if (max != -1 && progressBar.visibility == View.VISIBLE) {
            progressBar.progress = (progress.toDouble() / max.toDouble() * 100.0).toInt()
        } else {
            progressBar.visibility = View.INVISIBLE
        }
    }

    private fun setWindowSize(context: Context) {
        // Runs after setContentView, and the window must exist, or the !! throws.
        val window = getWindow()!!
        val layoutParams = window.attributes
        // Width is 70% of the screen width, truncated to Int; height wraps the content.
        layoutParams.width = (ScreenUtil.getWith(context) * 0.7f).toInt()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity =Gravity.CENTER
        window.attributes = layoutParams
    }

    fun setOnAppUpdateEventListener(onAppUpdateEventListener: OnAppUpdateEventListener) {
        mOnAppUpdateEventListener = onAppUpdateEventListener
    }
}
