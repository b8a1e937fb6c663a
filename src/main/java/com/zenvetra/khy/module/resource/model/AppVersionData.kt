package com.zenvetra.khy.module.resource.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the CREATOR at compile time, so lint's missing-CREATOR warning is
 * suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class AppVersionData(
    // 版本号
    val version: String = "",
    // 下载地址
    val url: String = "",
    // 0忽略 1提醒 非必传
    val reminderRule: String? = "",
    // 更新内容
    val content: String = "",
    // 是否强制更新 0 不强制 1 强制
    val force: Int = 0,
    val appName: String = ""
) : Parcelable
