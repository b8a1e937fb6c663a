/*
 * Creates MediaBuilder instances tied to a host activity or fragment. It holds both through weak
 * references, so a builder can later reach the activity for permission requests without keeping it
 * alive. Each save method picks the builder mode that matches its input, and views are turned into
 * bitmaps first. The companion also builds PNG file paths from a UUID under two app directories.
 */
package com.zenvetra.driver.common.utils.media

import android.graphics.Bitmap
import android.view.View
import androidx.annotation.Nullable
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.constant.AppFileDir
import com.zenvetra.driver.common.utils.FileUtils
import java.io.File
import java.lang.ref.WeakReference

class MediaManager {

    companion object {
        fun create(fragment: BaseFragment<*, *>): MediaManager {
            return MediaManager(fragment = fragment)
        }

        fun create(activity: BaseActivity?): MediaManager {
            return MediaManager(activity = activity)
        }

        /**
         * The ".png" ending makes the MediaStore route map these paths to image/png.
         */
        fun getCachedPath(): String {
            return AppFileDir.IMAGE_PATH + FileUtils.getUUID() + MediaBuilder.MEDIA_PNG
        }

        fun getExternalPath(): String {
            return AppFileDir.EXTERNAL_IMAGE_PATH + FileUtils.getUUID() + MediaBuilder.MEDIA_PNG
        }
    }

    private val baseActivityRef: WeakReference<BaseActivity>
    private val baseFragmentRef: WeakReference<BaseFragment<*, *>?>

    /**
     * At least one host is required. With only a fragment, requireActivity throws if the fragment
     * is not attached, and the cast fails if the host is not a BaseActivity.
     */
    constructor(activity: BaseActivity? = null, fragment: BaseFragment<*, *>? = null) {
        if (activity == null && fragment == null) {
            throw Exception("activity must nullable")
        }
        baseActivityRef = WeakReference(if (activity != null) activity else fragment?.requireActivity() as BaseActivity)
        baseFragmentRef = WeakReference(fragment)
    }

    @Nullable
    fun getBaseActivity() = checkNotNull(baseActivityRef.get())
    fun getBaseFragment() = baseFragmentRef.get()


    fun saveMediaFile(mediaFile: File): MediaBuilder {
        return MediaBuilder(this, MediaBuilder.MODE_MEDIA_COPY_FILE, mediaFile)
    }

    fun saveMediaBitmap(bitmap: Bitmap): MediaBuilder {
        return MediaBuilder(this, MediaBuilder.MODE_MEDIA_SAVE_BITMAP, bitmap)
    }

    fun saveMediaView(view: View): MediaBuilder {
        // The view is converted to a bitmap immediately, so it reflects the view's state at this
        // call, not at forResult.
        return saveMediaBitmap(FileUtils.viewConversionBitmap(view))
    }
}
