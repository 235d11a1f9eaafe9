/*
 * Keeps app files on external storage and opens the package installer. Cached images are named by
 * the last path segment of their URL, and downloaded APKs are named by a title. saveBitmap creates
 * the image folder itself before it writes.
 */
package com.elvirix.spot3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils
{
    /** The file in imageDir named after the url's last path segment. */
    private static File imageFile(String url)
    {
        return new File(PathConfig.imageDir + url.substring(url.lastIndexOf("/") + 1));
    }

    public static boolean imageExists(String url)
    {
        return imageFile(url).exists();
    }

    public static void saveBitmap(Bitmap bitmap, String url)
    {
        ensureDirectory(PathConfig.imageDir);
        try
        {
            FileOutputStream os = new FileOutputStream(imageFile(url));
            // PNG is lossless, so the encoder ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.close();
        }
        catch (IOException e)
        {
            // A failed write is only printed, and the caller is not told.
            e.printStackTrace();
        }
    }

    public static void ensureDirectory(String dir)
    {
        File file = new File(dir);
        if (!file.exists())
            file.mkdirs();
    }

    public static File getApkFile(String title)
    {
        return new File(PathConfig.apkDir, title + ".apk");
    }

    public static void installApk(Context context, File file, int notificationId)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A context that is not an activity, such as the application, can only start an activity
        // with NEW_TASK set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This MIME type makes the system route the file to the package installer.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
