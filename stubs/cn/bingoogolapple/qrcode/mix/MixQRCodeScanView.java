// Stand-in for BGAQRCode's mixed (ZBar + ZXing) scan view (not served): decodes the luminance plane
// of each NV21 preview frame with ZXing.
package cn.bingoogolapple.qrcode.mix;

import android.content.Context;
import android.util.AttributeSet;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import com.google.zxing.PlanarYUVLuminanceSource;

public class MixQRCodeScanView extends QRCodeView {

    public MixQRCodeScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String processData(byte[] data, int width, int height) {
        return QRCodeDecoder.decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
    }
}
