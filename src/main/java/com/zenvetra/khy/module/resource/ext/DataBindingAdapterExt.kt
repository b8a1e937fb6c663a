/*
 * Supplies the functions that data binding calls when a layout sets one of the named attributes.
 * Each one pushes the bound value onto a view: visibility, images, listeners, text and background
 * colors, masked phone numbers, times and amounts. None of them keeps state between calls. The
 * bgColor, textViewColor and imageResId adapters leave the view unchanged when given a zero id.
 */
package com.zenvetra.khy.module.resource.ext

import android.os.Build
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.allen.library.SuperTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.callback.databind.StringObservableField
import com.zenvetra.driver.common.ext.mContext
import com.zenvetra.driver.common.utils.AmountUtils
import com.zenvetra.driver.common.utils.DateUtils
import com.zenvetra.khy.module.resource.R
import com.zenvetra.khy.module.resource.callback.OnRadioGroupListener
import com.zenvetra.khy.module.resource.callback.OnSafeEditorListener
import com.zenvetra.khy.module.resource.callback.OnSmartRefreshListener
import com.zenvetra.khy.module.resource.callback.OnSmartRefreshLoadMoreListener
import com.zenvetra.khy.module.resource.utils.GlideUtils

/**
 * description: DataBinding 通用扩展
 */

/**
 * 设置view显示或隐藏
 * @param isHide 显示或隐藏  值为true时设置为隐藏
 */
@BindingAdapter("hideView")
fun hideView(view: View, isHide: Boolean) {
    // true gives GONE, which removes the view from layout as well as hiding it; showView and
    // isVisibility use the opposite sense.
    view.visibility = if (isHide) View.GONE else View.VISIBLE
}

/**
 * 加载图片
 * @param url 图片的url地址
 * @param errorResId 加载失败时显示的图片资源id
 */
@BindingAdapter(value = ["imageUrl", "errorResId"], requireAll = false)
fun loadImage(imageView: ImageView, url: String?, errorResId: Int) {
    // Because requireAll is false, an omitted url arrives as null and an omitted errorResId as 0,
    // and both are passed on to GlideUtils unchanged.
    GlideUtils.loadImage(BaseApplication.context, imageView, url, errorResId)
}

/**
 * 设置EditTextView 键盘事件的监听器
 * @param onSafeEditorListener 键盘事件的监听器
 */
@BindingAdapter("setEditorActionListener")
fun setEditActionListener(edit: EditText, onSafeEditorListener: OnSafeEditorListener) {
    // An EditText holds one editor-action listener, so this replaces any set earlier.
    edit.setOnEditorActionListener(onSafeEditorListener)
}

/**
 * 设置SmartRefreshLayout事件
 * @param listener SmartRefreshLayout事件
 */
@BindingAdapter("smartRefreshListener")
fun setOnSmartRefreshListener(
    smartRefreshLayout: SmartRefreshLayout,
    listener: OnSmartRefreshListener
) {
    smartRefreshLayout.setOnRefreshListener(listener)
}

/**
 * 设置SmartRefreshLayout加载更多事件
 * @param listener SmartRefreshLayout加载更多事件
 */
@BindingAdapter("smartRefreshLoadMoreListener")
fun setOnSmartRefreshLoadMoreListener(
    smartRefreshLayout: SmartRefreshLayout,
    listener: OnSmartRefreshLoadMoreListener
) {
    smartRefreshLayout.setOnRefreshLoadMoreListener(listener)
}

/**
 * 设置RadioGroup点击事件 OnRadioGroupListener
 */
@BindingAdapter("radioGroupListener")
fun setRadioGroupListener(radioGroup: RadioGroup, listener: OnRadioGroupListener) {
    radioGroup.setOnCheckedChangeListener(listener)
}

/**
 * 设置SuperTextView右边TextView的手机号内容
 * @param field 手机号内容
 */
@BindingAdapter("superTvRightField")
fun setSuperTextRightField(textView: SuperTextView, field: StringObservableField) {
    val value = field.get()
    // Masks the middle four characters: "13800001111" keeps "138" and "1111" and becomes
    // "138****1111". A 7-character value keeps only its first three characters, followed by four
    // stars. Shorter or blank values are shown as they are.
    textView.setRightString(if (!value.isNullOrBlank() && value.length >= 7) {
        val start = value.substring(0, 3)
        val end = value.substring(7)
        "$start****$end"
    } else value.toString())
}

/**
 * 设置SuperTextView右边TextView的内容
 * @param str 右边显示的内容
 */
@BindingAdapter("superTvRightString")
fun setSuperTextRightString(textView: SuperTextView, str: String) {
    textView.setRightString(str)
}

/**
 * 设置TextView激活/不激活颜色
 * @param active 激活/不激活 true为激活
 */
@BindingAdapter("activeColor")
fun setTextViewActiveColor(textView: TextView, active: Boolean) {
    // Picks between two fixed colors, R.color.color_orange when active and R.color.color_c6
    // otherwise, resolved through the view's own context.
    val resource = textView.context.resources
    if (active)
        textView.setTextColor(resource.getColor(R.color.color_orange))
    else
        textView.setTextColor(resource.getColor(R.color.color_c6))
}

/**
 * 设置view颜色背景，通过资源颜色
 */
@BindingAdapter("bgColor")
fun setViewBackgroundColor(view: View, resId: Int) {
    // A 0 id skips the lookup, which would otherwise fail for an invalid resource, so the view
    // keeps whatever background it already had.
    resId.takeIf { it != 0 }?.let {
        val colorResource = ContextCompat.getColor(mContext, it)
        view.setBackgroundColor(colorResource)
    }
}

/**
 * 设置TextView颜色，通过资源颜色
 */
@BindingAdapter("textViewColor")
fun setTextViewColor(textView: TextView, resId: Int) {
    // Same 0 guard as bgColor: the text keeps its current color.
    if (resId == 0) return
    val colorResource = ContextCompat.getColor(mContext, resId)
    textView.setTextColor(colorResource)
}

/**
 * 设置TextView显示String 通过中间四位隐藏手机号码
 */
@BindingAdapter("hidephone")
fun setTvHidePhoneNumber(textView: TextView, phoneNumber: String) {
    // Same masking as superTvRightField, e.g. "13800001111" shows as "138****1111".
    textView.text = if (!phoneNumber.isNullOrBlank() && phoneNumber.length >= 7) {
        val start = phoneNumber.substring(0, 3)
        val end = phoneNumber.substring(7)
        "$start****$end"
    } else phoneNumber.toString()
}

/**
 * 设置TextView显示String 通过中间四位隐藏手机号码
 */
@BindingAdapter("hidePhoneNumber")
fun setTvLongTime(textView: TextView, phoneNumber: String) {
    // Identical to hidephone under a second attribute name. It shares the Kotlin name
    // setTvLongTime with the longTime adapter, and the String versus Long parameter tells them
    // apart.
    textView.text = if (!phoneNumber.isNullOrBlank() && phoneNumber.length >= 7) {
        val start = phoneNumber.substring(0, 3)
        val end = phoneNumber.substring(7)
        "$start****$end"
    } else phoneNumber.toString()
}

/**
 * 设置TextView显示时间
 */
@BindingAdapter("longTime")
@RequiresApi(Build.VERSION_CODES.O)
fun setTvLongTime(textView: TextView, time: Long) {
    // Formatting is left to DateUtils.timeStamp2Date; the RequiresApi annotation limits callers to
    // API 26 or higher.
    textView.text = DateUtils.timeStamp2Date(time)
}


/**
 * 设置TextView显示金额
 */
@BindingAdapter("money")
fun setTvMoney(textView: TextView, money: Long) {
    // The text is whatever AmountUtils.reduce100Multiple returns for the raw Long; nothing is
    // formatted here.
    textView.text = AmountUtils.reduce100Multiple(money)
}


/**
 * 通过boolean显示/隐藏view
 */
@BindingAdapter("isVisibility")
fun setViewVisibility(view: View, isVisibility: Boolean) {
    view.visibility = if (isVisibility) View.VISIBLE else View.GONE
}

/**
 * 加载本地资源图片
 */
@BindingAdapter("imageResId")
fun loadImage(imageView: ImageView, resId: Int) {
    // Ids of 0 or below are ignored, leaving whatever image is already set.
    if (resId > 0) imageView.setImageResource(resId)
}

/**
 * 通过boolean显示/隐藏view
 */
@BindingAdapter("showView")
fun showView(view: View, showView: Boolean) {
    // Same behaviour as isVisibility under another attribute name.
    view.visibility = if (showView) View.VISIBLE else View.GONE
}
