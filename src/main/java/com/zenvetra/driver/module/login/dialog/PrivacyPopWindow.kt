/*
 * Builds a centred privacy-consent popup whose body text has two tappable blue phrases, and whose
 * agree and disagree buttons report the user's choice. All setup happens in init. The layout is
 * set first so that findViewById can reach its views. Then the privacy string is styled with
 * spans, and the button handlers are bound. Taps on a phrase go to WebManager with a page key.
 * Taps on a button go to the DialogClickListener given to setDialogListener; while none is set,
 * button taps do nothing.
 */
package com.zenvetra.driver.module.login.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.zenvetra.driver.common.utils.AppUtils
import com.zenvetra.driver.module.login.R
import com.zenvetra.khy.module.resource.callback.DialogClickListener
import com.zenvetra.khy.module.resource.utils.WebManager
import razerdp.basepopup.BasePopupWindow
import kotlin.math.abs

class PrivacyPopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_privacy)
        popupGravity = Gravity.CENTER// 屏幕中心
        isOutSideTouchable = false// 外部区域不响应触摸
        setBackPressEnable(false) // 按返回键不消失
        // contentView is usable here because setContentView above has built it.
        val tvAppName = findViewById<TextView>(R.id.tv_app_name)
        tvAppName.text = "亲爱的用户，欢迎使用${AppUtils.getAppName(contentView.context)}！"

        // 服务条款
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val text = context.getString(R.string.privacy)
        val spannableString = SpannableString(text)

        val blueColor = context.resources.getColor(R.color.light_blue_a700)
        val clickableBlue1Color = ForegroundColorSpan(blueColor)
        val clickableBlue2Color = ForegroundColorSpan(blueColor)
        val clickableBlue1Text = context.getString(R.string.privacy_item_1)
        val clickableBlue2Text = context.getString(R.string.privacy_item_2)

        // Both item texts must occur in the privacy text. When a text is absent, indexOf returns
        // -1, so start is -1 and end is length minus 1, and setSpan then throws. Only the first
        // occurrence of each phrase becomes clickable.
        val clickableBlue1ClickStart: Int = text.indexOf(clickableBlue1Text)
        val clickableBlue1ClickEnd = clickableBlue1ClickStart + clickableBlue1Text.length
        val clickableBlue2ClickStart: Int = text.indexOf(clickableBlue2Text)
        val clickableBlue2ClickEnd = clickableBlue2ClickStart + clickableBlue2Text.length

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //用户协议
                    val bundle = Bundle()
                    bundle.putBoolean("show_title", true)
                    WebManager.jumpWebPage("privacy_user", bundle)
                }

                // There is no super call here, so ClickableSpan's default link colour and
                // underline are not applied. The blue comes only from the ForegroundColorSpans
                // added below, which is why those spans are needed.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false// 去除超链接的下划线
                }
            },
            clickableBlue1ClickStart, clickableBlue1ClickEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // This mirrors the first span for the second phrase, but passes the page key
        // privacy_private.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //隐私政策
                    val bundle = Bundle()
                    bundle.putBoolean("show_title", true)
                    WebManager.jumpWebPage("privacy_private", bundle)

                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false// 去除超链接的下划线
                }
            },
            clickableBlue2ClickStart,
            clickableBlue2ClickEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            clickableBlue1Color,
            clickableBlue1ClickStart,
            clickableBlue1ClickEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            clickableBlue2Color,
            clickableBlue2ClickStart,
            clickableBlue2ClickEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvContent.text = spannableString
        tvContent.movementMethod = LinkMovementMethod.getInstance() // 使 ClickableSpan 可点击

        // 500ms 内的重复点击不响应
        var disagreeLastTime = 0L
        findViewById<TextView>(R.id.tv_disagree).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Each button keeps its own time, and the time is updated only on accepted taps. The
            // first tap always passes because the stored time starts at 0. With taps at t and
            // t+300 ms, the second is dropped, and a third tap at t+600 passes. Because of abs, a
            // backward clock jump of under 500 ms also counts as a repeat.
            if (abs(currentTimeMillis - disagreeLastTime) < 500) return@setOnClickListener
            disagreeLastTime = currentTimeMillis
            dialogListener?.cancelClick()
        }

        var agreeLastTime = 0L
        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (abs(currentTimeMillis - agreeLastTime) < 500) return@setOnClickListener
            agreeLastTime = currentTimeMillis
            dialogListener?.sureClick()
        }
    }

    /**
     * This property is declared after init, so its null initializer runs after the init block. The
     * click lambdas read it only when tapped, so setting it with setDialogListener after
     * construction works. A setDialogListener call made inside init would be reset to null.
     */
    private var dialogListener: DialogClickListener? = null

    fun setDialogListener(l: DialogClickListener) {
        dialogListener = l
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
        // After super has shown the window, this asks for focus on the content view. The ?. skips
        // the request when contentView is null.
        contentView?.requestFocus()
    }

}
