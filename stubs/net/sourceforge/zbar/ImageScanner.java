// Stand-in for ZBar's ImageScanner (native, not served): scans a Y800 image with ZXing core.
// Only ENABLE is honoured; ZXing picks its own sampling, so the density settings have no effect.
package net.sourceforge.zbar;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import com.google.zxing.PlanarYUVLuminanceSource;

public class ImageScanner {
    private boolean enabled = true;
    private final SymbolSet results = new SymbolSet();

    public void setConfig(int symbol, int config, int value) {
        if (config == Config.ENABLE) enabled = value != 0;
    }

    public int scanImage(Image image) {
        results.clear();
        if (!enabled) return 0;
        String text = QRCodeDecoder.decode(new PlanarYUVLuminanceSource(image.data, image.width, image.height,
                0, 0, image.width, image.height, false));
        if (text != null) results.add(new Symbol(text));
        return results.size();
    }

    public SymbolSet getResults() {
        return results;
    }
}
