// Stand-in for azhon AppUpdate's constants (not served): the install authority.
package com.azhon.appupdate.utils;

public final class Constant {
    /** Set by DownloadManager.getInstance to "<package>.fileProvider". */
    public static String AUTHORITIES;
}
