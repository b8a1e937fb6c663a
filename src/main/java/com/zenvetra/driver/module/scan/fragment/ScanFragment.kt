/*
 * Runs a QR scanner screen that decodes codes from the live camera through the QRCodeView
 * delegate, or from one gallery image using ZBar with a ZXing fallback. Every successful decode
 * vibrates and passes the text to ScanViewModel.onResultSuccess. The view model answers through
 * two LiveData streams: popupContent shows an authentication popup, and getLocation triggers a
 * permission request and a one-shot location fix. That fix feeds shippingBillDetail. Recognition
 * restarts in onStart and stops in onStop, the torch is turned off in onPause, and the coroutine
 * scope is cancelled in onDestroy.
 */
package com.zenvetra.driver.module.scan.fragment

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Vibrator
import androidx.lifecycle.Observer
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.amap.api.location.AMapLocation
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.callback.LocationCallback
import com.zenvetra.driver.common.constant.PERMISSION_LOCATION_GROUP
import com.zenvetra.driver.common.ext.finish
import com.zenvetra.driver.common.utils.LocationHelper
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.scan.R
import com.zenvetra.driver.module.scan.databinding.FragmentScanBinding
import com.zenvetra.driver.module.scan.viewmodel.ScanViewModel
import com.zenvetra.khy.module.resource.callback.DialogClickListener
import com.zenvetra.khy.module.resource.dialog.AuthenticationPopup
import com.zenvetra.khy.module.resource.utils.GlideEngine
import com.zenvetra.khy.module.resource.utils.WebManager
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.nio.charset.StandardCharsets
import kotlin.jvm.JvmField
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder
import net.sourceforge.zbar.Config
import net.sourceforge.zbar.Image
import net.sourceforge.zbar.ImageScanner
import android.text.TextUtils
import android.content.Context

class ScanFragment : BaseFragment<ScanViewModel, FragmentScanBinding>(), QRCodeView.Delegate {

    // 是否开启闪光灯
    var flashOnFlag = false

    /**
     * Defaults to false and is filled by the router injector from the argument of the same key;
     * initView copies it into the view model.
     */
    @JvmField
    @Autowired(name = "scan_qr_code_result")
    var scanQRCodeResult: Boolean = false

    // 压缩图片
    private fun compressBitmap(
        path: String,    // path
        reqWidth: Int,   // 压缩后宽度
        reqHeight: Int   // 压缩后高度
    ): Bitmap? {
        val options = BitmapFactory.Options()
        // This first pass reads only the image dimensions into options, without allocating pixel
        // memory.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val width = options.outWidth.toFloat()
        val height = options.outHeight.toFloat()
        // Factors truncate toward zero. For example, a 4000x3000 image with a 1080x1920 target
        // gives 4000/1080 = 3 and 3000/1920 = 1, so inSampleSize is 3. If the file cannot be
        // decoded, outWidth is -1, both factors fall to 1, and the final decodeFile returns null.
        val widthSampleSize = if (width > reqWidth) (width / reqWidth).toInt() else 1
        val heightSampleSize = if (height > reqHeight) (height / reqHeight).toInt() else 1
        val inSampleSize = maxOf(widthSampleSize, heightSampleSize)
        options.inSampleSize = if (inSampleSize > 0) inSampleSize else 1
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    /**
     * On failure the detail request still goes out, without coordinates, and errorDetail is shown
     * as a toast.
     */
    private val locationCallback = object : LocationCallback {

        override fun onSuccess(result: AMapLocation) {
            mViewModel.shippingBillDetail(result.latitude, result.longitude)
        }

        override fun onFail(errorCode: Int, errorInfo: String, errorDetail: String) {
            mViewModel.shippingBillDetail()
            toasty(errorDetail)
        }

    }

    /**
     * 权限申请
     */
    private fun getLocationPermission() {
        // A location fix is requested even when permission is denied; denial only adds a toast.
        // The loading indicator appears only while mViewModel.isFirst is true.
        launcher(PERMISSION_LOCATION_GROUP) { allGranted, _, _ ->
            if (!allGranted) {
                toasty(getString(R.string.please_open_location_grant))
            }
            if (mViewModel.isFirst) {
                showLoading()
            }
            LocationHelper.INSTANCE.startOnceLocation(locationCallback)
        }
    }

    /**
     * 打开相册
     */
    private fun openAlbum() {
        // The gallery is limited to one image. Cancelling does nothing, so the scanner simply
        // stays open.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {

                }

                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null or empty selection is ignored; otherwise only the first item is
                    // decoded.
                    if (!result.isNullOrEmpty()) {
                        parseBitmap(result[0])
                    }
                }
            })
    }

    // 解析图片
    private fun parseBitmap(media: LocalMedia) {
        // Runs in the fragment's scope, which onDestroy cancels, so a pending image decode stops
        // with the fragment.
        scope.launch {
            // Prefers the original's path when the media reports one.
            val path = if (media.isOriginal) media.originalPath else media.realPath
            val bitmap: Bitmap? =
                compressBitmap(path, 1080, 1920)
            bitmap?.apply {
                var result: String? = null
                val width = width
                val height = height
                val pixels = IntArray(width * height)
                getPixels(pixels, 0, width, 0, 0, width, height)
                val data = ByteArray(pixels.size)
                for (idx in pixels.indices) {
                    // toByte keeps only the lowest 8 bits of each ARGB int, which is the blue
                    // channel. That byte serves as the one-byte-per-pixel grey value that the Y800
                    // format expects.
                    data[idx] = pixels[idx].toByte()
                }
                val image = Image(width, height, "Y800")
                image.setData(data)
                val scanner = ImageScanner()
                // Symbol type 0 applies these settings to every symbology the scanner supports.
                scanner.setConfig(0, Config.X_DENSITY, 3)
                scanner.setConfig(0, Config.Y_DENSITY, 3)
                scanner.setConfig(0, Config.ENABLE, 1)
                // scanImage returns the number of symbols found, so 0 skips result collection.
                if (scanner.scanImage(image) != 0) {
                    // the last non-empty symbol wins
                    for (resultSymbol in scanner.results) {
                        val symbolData =
                            String(resultSymbol.dataBytes, StandardCharsets.UTF_8)
                        if (!TextUtils.isEmpty(symbolData)) {
                            result = symbolData
                        }
                    }
                }
                // Falls back to the ZXing decoder when ZBar found nothing or only blank text. A
                // null from ZXing becomes "", so total failure ends in the toast.
                when (!result.isNullOrBlank()) {
                    // Uses the same success path as the camera, so gallery results also vibrate.
                    true -> onScanQRCodeSuccess(result)
                    false -> {
                        result = QRCodeDecoder.syncDecodeQRCode(bitmap) ?: ""
                        if (result.isNotBlank()) {
                            onScanQRCodeSuccess(result)
                        } else {
                            toasty("识别二维码失败")
                        }
                    }
                }
            }
        }
    }

    /**
     * 扫描二维码成功震动一下
     */
    private fun vibrate() {
        // With no attached activity, the call is skipped and no vibration happens.
        val vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.vibrate(200)
    }

    override fun createObserver() {
        // The title's start button closes the screen. The end button asks for storage access and
        // opens the album only when that access is granted.
        mDataBinding.scanTitle.setStartOnClickListener {
                finish()
            }.setEndOnClickListener {
                launcher(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) { allGranted, _, _ ->
                    if (allGranted) {
                        openAlbum()
                    }
                }
            }
        // Each emission builds a new popup. Confirming opens the emitted webUrl and finishes,
        // while cancelling dismisses it and resumes scanning.
        mViewModel.popupContent.observe(this, Observer {
            val popup = AuthenticationPopup(requireContext(), data = it)
            if (!popup.isShowing()) {
                popup.setDialogListener(object : DialogClickListener {
                    override fun sureClick() {
                        WebManager.jumpWebPage(it.webUrl)
                        finish()
                        popup.dismiss()
                    }

                    override fun cancelClick() {
                        popup.dismiss()
                        mDataBinding.scanQrcode.apply {
                            // Starts the camera and recognition again so scanning resumes once the
                            // popup is dismissed.
                            startCamera()
                            startSpot()
                        }
                        popup.dismiss()
                    }
                })
                popup.showPopupWindow()
            }
        })
        // Each emission runs the full sequence: permission request, then a one-shot location fix,
        // then shippingBillDetail.
        mViewModel.getLocation.observe(this, Observer {
            getLocationPermission()
        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_scan
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }

    override fun initView() {
        // Copied before the camera starts, so the view model holds the routed flag before any scan
        // result can arrive.
        mViewModel.scanQRCodeResult = scanQRCodeResult
        // If camera permission is denied, the preview never starts and no message is shown.
        launcher(
            arrayOf(Manifest.permission.CAMERA),
            action = { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                if (allGranted) {
                    mDataBinding.scanQrcode.apply {
                        startCamera()
                        startSpot()
                    }
                }
            })
        // Routes decode results, camera errors and brightness changes to this fragment.
        mDataBinding.scanQrcode.setDelegate(this)
        mDataBinding.ivTorch.setOnClickListener {
            flashOnFlag = !flashOnFlag
            if (flashOnFlag) {
                mDataBinding.scanQrcode.openFlashlight()
            } else {
                mDataBinding.scanQrcode.closeFlashlight()
            }
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        mDataBinding.scanQrcode.apply {
            val tipText = scanBoxView.tipText
            val ambientBrightnessTip = "\n环境过暗，请打开闪光灯"
            if (isDark) {
                // Example: a tip of "Scan" becomes "Scan" plus the suffix when the scene is dark.
                // The contains check stops the suffix from being appended again on repeated dark
                // callbacks.
                if (!tipText.contains(ambientBrightnessTip)) {
                    scanBoxView.tipText = tipText + ambientBrightnessTip
                }
            } else {
                if (tipText.contains(ambientBrightnessTip)) {
                    // Cuts the tip at the start of the suffix, which restores the text it had
                    // before the dark warning was added.
                    val tip = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                    scanBoxView.tipText = tip
                }
            }
        }
    }

    /**
     * 处理扫描结果
     */
    override fun onScanQRCodeSuccess(result: String?) {
        vibrate()
        // A null result is passed on as an empty string.
        mViewModel.onResultSuccess(result ?: "")
    }

    override fun onScanQRCodeOpenCameraError() {
        // Camera errors are only logged, and the user sees nothing.
        LogcatUtils.e("打开相机出错")
    }

    /**
     * Camera and recognition stop in onStop and restart here each time the fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        mDataBinding.scanQrcode.startSpotAndShowRect() // 显示扫描框，并开始识别
    }

    override fun onStop() {
        // Recognition is stopped before the camera so that spotting does not run on a closed
        // camera; onStart turns both back on.
        mDataBinding.scanQrcode.stopSpot()
        mDataBinding.scanQrcode.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.scanQrcode.onDestroy()
        // Cancelling the scope stops any gallery decode still running.
        scope.cancel()
    }

    override fun onPause() {
        super.onPause()
        // The flag is reset along with the torch, so the next ivTorch tap turns the light on
        // rather than off.
        flashOnFlag = false
        mDataBinding.scanQrcode.closeFlashlight()
    }

    override fun isImmersionBarEnable() = true

}
