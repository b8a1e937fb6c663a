// Stand-in for azhon AppUpdate's DownloadManager (not served): downloads the APK over HTTP on a
// worker thread, reports progress on the main thread, checks the MD5 given and opens the installer.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.utils.ApkUtil;
import com.azhon.appupdate.utils.Constant;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

public final class DownloadManager {
    private static DownloadManager instance;

    private Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkName, apkUrl, apkMD5;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager();
        instance.context = context.getApplicationContext();
        Constant.AUTHORITIES = context.getPackageName() + ".fileProvider";
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    // No notification is shown, so icon, version and description are not used.
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        return this;
    }

    public DownloadManager setApkMD5(String apkMD5) {
        this.apkMD5 = apkMD5;
        return this;
    }

    public void download() {
        OnDownloadListener listener = configuration.getOnDownloadListener();
        String url = apkUrl, md5 = apkMD5;
        File apk = new File(context.getCacheDir(), apkName);
        boolean install = configuration.isJumpInstallPage();
        if (listener != null) listener.start();
        // This stub downloads on a plain thread owned by this object, unlike the AppUpdate
        // library, which runs the download in its own service.
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + conn.getResponseCode());
                int max = conn.getContentLength();
                MessageDigest digest = MessageDigest.getInstance("MD5");
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    int n, done = 0;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        digest.update(buf, 0, n);
                        done += n;
                        int progress = done;
                        if (listener != null) main.post(() -> listener.downloading(max, progress));
                    }
                }
                String actual = String.format("%032x", new BigInteger(1, digest.digest()));
                if (md5 != null && !md5.isEmpty() && !md5.equalsIgnoreCase(actual)) {
                    apk.delete();
                    throw new IOException("MD5 mismatch: expected " + md5 + ", got " + actual);
                }
                main.post(() -> {
                    if (listener != null) listener.done(apk);
                    if (install) ApkUtil.installApk(context, Constant.AUTHORITIES, apk);
                });
            } catch (Exception e) {
                if (listener != null) main.post(() -> listener.error(e));
            }
        }, "app-update-download").start();
    }
}
