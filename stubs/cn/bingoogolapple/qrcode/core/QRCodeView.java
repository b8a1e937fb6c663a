// Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode, not served): opens the camera,
// takes preview frames while spotting, reports ambient brightness and decoded text to the delegate.
// The preview has no display surface here.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback {
    private static final int AMBIENT_BRIGHTNESS_DARK = 60;
    protected Camera mCamera;
    protected ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    protected boolean mSpotAble;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
        if (mCamera != null) return;
        try {
            mCamera = Camera.open();
            mCamera.startPreview();
        } catch (RuntimeException e) {
            mCamera = null;
            if (mDelegate != null) mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void startSpot() {
        mSpotAble = true;
        startCamera();
        if (mCamera != null) mCamera.setOneShotPreviewCallback(this);
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void stopSpot() {
        mSpotAble = false;
        if (mCamera != null) mCamera.setOneShotPreviewCallback(null);
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (mCamera == null) return;
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setFlashMode(mode);
        mCamera.setParameters(parameters);
    }

    public void stopCamera() {
        stopSpot();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!mSpotAble || mDelegate == null) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        long sum = 0;
        int pixels = size.width * size.height;
        for (int i = 0; i < pixels; i += 10) sum += data[i] & 0xff;
        mDelegate.onCameraAmbientBrightnessChanged(sum * 10 / pixels < AMBIENT_BRIGHTNESS_DARK);
        // Decoding runs right here, inside the camera's preview callback. BGAQRCode instead hands
        // each frame to a background task. In this stub a frame with no code asks for the next
        // frame only after the decode has returned.
        String result = processData(data, size.width, size.height);
        if (TextUtils.isEmpty(result)) {
            camera.setOneShotPreviewCallback(this);
        } else {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    /** Decodes one NV21 preview frame; null when it holds no code. */
    protected abstract String processData(byte[] data, int width, int height);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
