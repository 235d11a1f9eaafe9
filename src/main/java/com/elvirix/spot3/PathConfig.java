package com.elvirix.spot3;

import android.os.Environment;

/**
 * Folders on the external storage: imageDir holds the cached pictures (it ends with a slash,
 * since callers append the file name), apkDir the downloaded APKs.
 */
public final class PathConfig
{
    public static final String imageDir = Environment.getExternalStorageDirectory().getPath() + "/gallarex/images/";
    public static final String apkDir = Environment.getExternalStorageDirectory().getPath() + "/gallarex/apk/";
}
