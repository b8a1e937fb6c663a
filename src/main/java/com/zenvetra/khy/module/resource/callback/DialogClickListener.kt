/*
 * Implementers override only sureClick and cancelClick; onDismiss(true) reaches sureClick and
 * onDismiss(false) reaches cancelClick.
 */
package com.zenvetra.khy.module.resource.callback

/**
 * 弹窗按钮回调：确定 sureClick，取消 cancelClick；其余调用形式都转到这两个方法
 */
interface DialogClickListener {
    fun sureClick()

    fun cancelClick()

    fun onConfirmClick() = sureClick()

    fun onCancelClick() = cancelClick()

    fun onDismiss(isSure: Boolean) = if (isSure) sureClick() else cancelClick()
}
