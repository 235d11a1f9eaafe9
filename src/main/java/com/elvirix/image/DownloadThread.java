/*
 * Background thread that downloads a URL into an APK file and reports on it through one status-bar
 * notification. The constructor creates the APK directory and posts the starting notification
 * under notificationId. run then streams the response into FileUtils.getApkFile(title), refreshing
 * that same notification about every two percent. At end of stream it turns the notification into
 * an install prompt and calls FileUtils.installApk. With no SD card mounted the notification is
 * cancelled, and any exception replaces it with a failure message.
 */
package com.elvirix.image;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elvirix.spot3.DeviceInfo;
import com.elvirix.spot3.FileUtils;
import com.elvirix.spot3.PathConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadThread extends Thread
{
    private Context context;
    private String url;
    private String title;
    private int notificationId;
    
    private NotificationManager notificationManager;
    private Notification notification;
    private Intent intent;
    private PendingIntent pendingIntent;
    
    public DownloadThread(Context context, String url, String title, int notificationId)
    {
        this.context = context;
        this.url = url;
        this.title = title;
        this.notificationId = notificationId;
        FileUtils.ensureDirectory(PathConfig.apkDir);
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        notification = new Notification();
        notification.icon = android.R.drawable.stat_sys_download;
        intent = new Intent();
        // The empty Intent only gives the in-progress notification the content PendingIntent that
        // setLatestEventInfo requires.
        pendingIntent = PendingIntent.getActivity(this.context, 0, intent, 0);
        notification.setLatestEventInfo(this.context, title, "开始下载: 0%", pendingIntent);
        notificationManager.notify(this.notificationId, notification);
    }

    public final void run()
    {
        super.run();
        InputStream is = null;
        FileOutputStream os = null;
        try
        {
            if (DeviceInfo.isSdCardMounted())
            {
                HttpURLConnection conn = (HttpURLConnection)new URL(url).openConnection();
                // Only the connection attempt is limited, to 30 seconds.
                conn.setConnectTimeout(30000);
                conn.connect();                
                // The server-reported size; both the displayed percentage and the update
                // thresholds are computed against it.
                int contentLength = conn.getContentLength();                
                is = conn.getInputStream();
                File outputFile = FileUtils.getApkFile(title);                
                os = new FileOutputStream(outputFile);
                byte buffer[] = new byte[1024];                
                long totalReadBytes = 0L;
                // Next threshold in percent; it starts at 1 and rises by 2 after each update, so
                // with 1000 bytes the first update comes at 10 bytes read, the next at 30, then
                // 50.
                int notifyPercent = 1;
                while (true)
                {
                    int size = is.read(buffer);
                    totalReadBytes += size;
                    // Multiplying by 100 in long arithmetic before dividing keeps precision, for
                    // example 512 of 2048 bytes gives 25.
                    int percent = (int)(totalReadBytes * 100L / contentLength);
                    // read returns -1 at end of stream, which is what ends the loop here.
                    if (size <= 0)
                    {
                        // download finished: offer the APK for installation
                        Intent intent = new Intent();
                        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a Context
                        // that is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Intent.ACTION_VIEW);
                        // The package-archive MIME type routes the downloaded file to the system
                        // installer when the notification is tapped.
                        intent.setDataAndType(Uri.fromFile(outputFile), "application/vnd.android.package-archive");
                        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, 0);
                        
                        notification.icon = android.R.drawable.stat_sys_download_done;                 
                        notification.setLatestEventInfo(context, title, "点击安装", pi);
                        notificationManager.notify(notificationId, notification);
                        FileUtils.installApk(context, outputFile, notificationId);
                        
                        os.close();
                        is.close();
                        return;
                    }
                    // The threshold moves by only 2 per update, so a single large read that passes
                    // several thresholds gives one refresh, and later reads catch up.
                    if (totalReadBytes >= (long) notifyPercent * contentLength / 100L)
                    {   
                    	notifyPercent += 2;
                    	notification.setLatestEventInfo(context, title, "已下载："  + percent + "%", pendingIntent);
                        notificationManager.notify(notificationId, notification);
                    }
                    os.write(buffer, 0, size);                    
                }
            } else {
            	notificationManager.cancel(notificationId);
            }
        } catch (Exception e) {
            // Close errors are swallowed so that the failure notification below is always posted.
            try {
                if (os != null) os.close();
                if (is != null) is.close();
            } catch (IOException ignored) {
            }
            notification.icon = android.R.drawable.stat_sys_download_done;       
            notification.setLatestEventInfo(context, title, "下载文件出错，下载失败！", pendingIntent);
            notificationManager.notify(notificationId, notification);
        }
    }
}
