/*
 * Configures Glide for the whole app. It moves the disk cache into a "glide" folder under
 * AppFileDir.APP_BASE_CACHE_PAHT, capped at diskCacheSize bytes. isManifestParsingEnabled returns
 * false, so Glide does not load modules declared in the manifest.
 */
package com.zenvetra.khy.driver.util

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.module.AppGlideModule
import com.zenvetra.driver.common.constant.AppFileDir

@GlideModule
class GlideCache : AppGlideModule() {

    /**
     * 1024 * 1024 * 250 = 262,144,000 bytes. This fits in an Int, and toLong widens it for
     * DiskLruCacheFactory.
     */
    private val diskCacheSize = 1024 * 1024 * 250//250M 缓存大小

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        //设置图片缓存大小和路径
        builder.setDiskCache(
            DiskLruCacheFactory(
                AppFileDir.APP_BASE_CACHE_PAHT,
                "glide",
                diskCacheSize.toLong()
            )
        )
    }

    override fun isManifestParsingEnabled() = false
}
