// Stand-in for azhon AppUpdate's ApkUtil (not served): hands a downloaded APK to the package installer.
package com.azhon.appupdate.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.io.File;

public final class ApkUtil {
    /** Opens the installer for the file; the authority is kept for the library's signature, the file is passed as a file: URI. */
    public static void installApk(Context context, String authorities, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
