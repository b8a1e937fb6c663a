/*
 * Wraps Glide for loading images into views and for downloading URLs into Glide's file cache. The
 * public save overloads all funnel into the private save, which downloads with preload() and
 * reports through a RequestListener<File>: the caller's own, or an ImageDownloadListener built
 * from path and external. A null context makes any save a no-op with no callback.
 */
package com.zenvetra.khy.module.resource.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.zenvetra.khy.module.resource.R
import com.zenvetra.khy.module.resource.callback.ImageDownloadListener
import java.io.File

object GlideUtils {
    fun loadImage(
        context: Context,
        imageview: ImageView,
        url: String?,
        error: Int?
    ) {
        val options = RequestOptions()
        // One drawable serves as both placeholder and error image; with null, neither is set.
        error?.let {
            options.run {
                placeholder(error)
                error(error)
            }
        }
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageview)
    }


    /**
     * 返回圆角图片
     */
    fun loadRoundCornerImage(
        imageview: ImageView,
        url: String,
        roundingRadius: Int,
        placeholderId: Int? = R.mipmap.img_placeholder,
        errorId: Int? = R.mipmap.img_error
    ) {
        val options = RequestOptions()
        placeholderId?.let { options.placeholder(it) }
        errorId?.let { options.error(it) }
        // Center-crop runs before rounding, so the corners are cut on the cropped bounds that are
        // shown.
        Glide.with(imageview.context)
            .load(url)
            .apply(options)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(
                        roundingRadius
                    )
                )
            )
            .into(imageview)
    }

    fun save(
        context: Context?,
        url: String?,
        requestListener: RequestListener<File>
    ) {
        // The empty path is passed on but never read, since the private save uses the given
        // listener.
        save(context, url, "", requestListener)
    }

    fun save(
        context: Context?,
        url: String?,
        path: String? = ""
    ) {
        save(context, url, path, false)
    }

    fun save(
        context: Context?,
        url: String?,
        path: String? = "",
        external: Boolean = false
    ) {
        // Bare save(context, url) resolves here through save(context, url, path), building an
        // ImageDownloadListener with an empty path and external false.
        save(context, url, path, ImageDownloadListener(path, external))
    }

    private fun save(
        context: Context?,
        url: String?,
        path: String?,
        listener: RequestListener<File>?
    ) {
        // Fallback when no listener is passed.
        var listener = listener ?: ImageDownloadListener(path)

        // preload() fetches into Glide's cache without a view target.
        context?.run {
            Glide.with(this)
                .download(url)
                .listener(listener)
                .preload()
        }
    }
}
