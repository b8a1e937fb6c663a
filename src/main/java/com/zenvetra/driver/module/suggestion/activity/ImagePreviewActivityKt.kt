/*
 * Starts ImagePreviewActivity with a shared-element transition from a given view, passing the
 * image path under PATH_KEY, which the activity reads back in initData.
 */
@file:JvmName("ImagePreviewActivityKt")

package com.zenvetra.driver.module.suggestion.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.zenvetra.driver.module.suggestion.R

const val PATH_KEY = "path"

/**
 * 通过共享元素转场启动
 * @param activity
 * @param view  共享元素
 * @param path 图片地址
 */
fun startImagePreview(activity: Activity, view: View, path: String) {
    val intent = Intent(activity, ImagePreviewActivity::class.java)
    intent.putExtra(PATH_KEY, path)
    // The started activity finds its matching shared element by this transition name.
    val options = ActivityOptionsCompat
        .makeSceneTransitionAnimation(activity, view, activity.getString(R.string.transition_name))
    activity.startActivity(intent, options.toBundle())
}
