/*
 * Reports whether external storage is currently mounted and usable.
 */
package com.elvirix.spot3;

import android.os.Environment;

public final class DeviceInfo
{
    public static boolean isSdCardMounted()
    {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
