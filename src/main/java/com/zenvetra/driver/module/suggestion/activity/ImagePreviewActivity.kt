/*
 * Shows one image full screen in a zoomable PhotoView and closes when the back button is tapped.
 * initData reads the path from the PATH_KEY string extra set by startImagePreview and hands it to
 * GlideUtils; a missing extra passes a null path on unchanged.
 */
package com.zenvetra.driver.module.suggestion.activity

import android.widget.ImageView
import com.github.chrisbanes.photoview.PhotoView
import com.gyf.immersionbar.ImmersionBar
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.driver.module.suggestion.R
import com.zenvetra.khy.module.resource.utils.GlideUtils

class ImagePreviewActivity : BaseActivity() {

    override fun layoutId(): Int {
        return R.layout.activity_image_preview
    }

    override fun initData() {
        val photoView: PhotoView = findViewById(R.id.iv_photo)!!
        val imagePath: String? = intent.getStringExtra(PATH_KEY)
        GlideUtils.loadImage(this, photoView, imagePath, null)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color_66)
            // init() comes last so the colour and font settings above are applied together.
            statusBarDarkFont(false)
            init()
        }
    }

    override fun initView() {
        findViewById<ImageView>(R.id.img_back)!!.setOnClickListener {
            finish()
        }
    }
}
