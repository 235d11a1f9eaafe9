/*
 * Keeps decoded bitmaps in a static, synchronized map from URL to SoftReference, so the garbage
 * collector can reclaim them under memory pressure. displayImage tags the view with its URL and
 * then shows a cached bitmap, decodes the file from the image directory through loadFromDisk, or
 * starts an ImageLoadTask that downloads the image and fills the view later. The disk path and the
 * download path both store their results through putBitmap.
 */
package com.elvirix.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.elvirix.spot3.FileUtils;
import com.elvirix.spot3.PathConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BitmapCache {
	/**
	 * Values are SoftReference objects, so a key can stay present after its bitmap has been
	 * cleared; that is why lookups test both containsKey and the referenced value.
	 */
	public static Map cache = Collections.synchronizedMap(new HashMap());
	
	private static Bitmap loadFromDisk(String url) {
		Bitmap bitmap = null;
		if (url == null || url.length() == 0){
		}else {
			bitmap = getBitmap(url);
			if(!cache.containsKey(url) || bitmap == null) {
				 String filename=url.substring(url.lastIndexOf("/")+1);
				 String bitmapPath = PathConfig.imageDir + filename;
				 File file=new File(bitmapPath);
				 if (file.exists()){					 
					 BitmapFactory.Options options = new BitmapFactory.Options();
					 // A 16 KB scratch buffer for the decoder; a sample size of 1 decodes at full
					 // resolution.
					 options.inTempStorage = new byte[16  * 1024];
					 options.inSampleSize=1;
					try (FileInputStream in = new FileInputStream(file)) {
			            bitmap = BitmapFactory.decodeStream(in,null,options);					
					} catch (IOException e) {
			            e.printStackTrace();
					}
					// If decoding returned null, the entry holds an empty reference, so the next
					// lookup decodes from disk again.
					putBitmap(url, bitmap);
				}
			}
		}
        return bitmap;
    }
	
	  public static void displayImage(ImageView imageView, String imageUrl) {		  
		 	// The tag lets ImageLoadTask confirm, once its download ends, that this view still
		 	// wants the same URL before it sets the bitmap.
		 	imageView.setTag(imageUrl);
	        Bitmap bitmap = getBitmap(imageUrl);
	        if(!cache.containsKey(imageUrl) || bitmap == null) {
	            if(FileUtils.imageExists(imageUrl)) {
	                imageView.setImageBitmap(loadFromDisk(imageUrl));
	                imageView.setVisibility(View.VISIBLE);
	            } else{
		            try{
		            	(new ImageLoadTask()).execute(new ImageView[] {
		                    imageView
		                });
		                imageView.setDrawingCacheEnabled(true);
		            } catch(IllegalStateException e) {
		            	e.printStackTrace();
		            }
	            }
	        } else{
	            imageView.setImageBitmap(bitmap);
	            imageView.setVisibility(View.VISIBLE);
	        }
	    }
	    
	    public static void putBitmap(String url, Bitmap bitmap) {
	        cache.put(url, new SoftReference(bitmap));
	    }

	    private static Bitmap getBitmap(String url) {
	        SoftReference reference = (SoftReference)cache.get(url);
	        if(reference != null && reference.get() != null)
	            return (Bitmap)reference.get();
	        else
	            return null;
	    }	
}
