/*
 * AsyncTask that downloads the image named by an ImageView's tag on a background thread, decodes
 * it, stores it in BitmapCache and saves it through FileUtils.saveBitmap. It then sets the image
 * on the view from the main thread. loadBitmap keeps the view, the URL and the bitmap in fields so
 * that onPostExecute can read them.
 */
package com.elvirix.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.elvirix.spot3.FileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class ImageLoadTask extends AsyncTask {
    private Bitmap bitmap;
    private ImageView imageView;
    private String imageUrl;
    
    private Bitmap loadBitmap(ImageView views[])
    {
        imageView = views[0];
        // With no tag no request is made, and the bitmap field, still null on a fresh task, is
        // returned.
        if (imageView.getTag() == null)
            return bitmap;
        InputStream inputStream = null;
        try
        {
        	imageUrl=imageView.getTag().toString();
            HttpURLConnection conn = (HttpURLConnection)(new URL(imageUrl)).openConnection();
            conn.setDoInput(true);
            conn.setConnectTimeout(5000);
            conn.connect();
            inputStream = conn.getInputStream();            
            int contentLength = conn.getContentLength();
            // When the server sends no length (-1), nothing is read and the bitmap stays null.
            if (contentLength != -1)
            {
                int offset = 0;
                byte[] tmp = new byte[512];
                // The buffer is sized to the declared length and filled in 512-byte chunks at
                // offset; for example, 1300 bytes arrive as reads of 512, 512 and 276, followed by
                // end of stream.
                byte data[] = new byte[contentLength];
                do
                {                
                    int read = inputStream.read(tmp);
                	if (read <= 0)
                    {
                        // Decoding, caching and saving happen only once read reports end of
                        // stream.
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        BitmapCache.putBitmap(imageUrl, bitmap);
                        FileUtils.saveBitmap(bitmap, imageUrl);

                        break;
                    }
                    System.arraycopy(tmp, 0, data, offset, read);
                    offset += read;
                } while(true);
            }
        }
        catch(IOException e)
        {
            e.printStackTrace();
            // On an I/O error the task yields null; the finally block still closes the stream.
            return null;
        }
        finally
        {
            if (inputStream != null)
                try { inputStream.close(); } catch(IOException e) { }
        }
        return bitmap;
    }   
    
    public ImageLoadTask()
    {
    }

    protected final Object doInBackground(Object params[])
    {
        return loadBitmap((ImageView[])params);
    }

    protected final void onPostExecute(Object result)
    {
        // Comparing the tag with the downloaded URL keeps a view that was rebound to another URL
        // during the download from being overwritten.
        if(bitmap != null && imageUrl.equals(imageView.getTag()))
        {
            imageView.setImageBitmap(bitmap);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    protected final void onPreExecute()
    {
    }

    protected final void onProgressUpdate(Object values[])
    {
    }

}
