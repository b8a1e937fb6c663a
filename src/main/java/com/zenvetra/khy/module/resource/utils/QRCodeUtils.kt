/*
 * Encodes text into a QR code bitmap of the requested pixel size.
 */
package com.zenvetra.khy.module.resource.utils

import android.graphics.Bitmap
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.google.zxing.EncodeHintType

object QRCodeUtils {

    /**
     * 根据内容生成二维码图片
     * @param content  二维码内容
     * @param heightPix  二维码高度
     */
    fun createQRCode(content: String, heightPix: Int): Bitmap {
        // HINTS is a shared static map, so a margin of 1 also stays set for later encodings.
        QRCodeEncoder.HINTS[EncodeHintType.MARGIN] = 1 //去除二维码空白区域
        return QRCodeEncoder.syncEncodeQRCode(content, heightPix)
    }
}
