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
	public static Map cache = Collections.synchronizedMap(new HashMap());
	
	private static Bitmap loadFromDisk(String url) {
		Bitmap bitmap = null;
		if (url == null || url.length() == 0){
		}else {
			bitmap = getBitmap(url);
			if(!cache.containsKey(url) || bitmap == null) {
				 String filename=url.substring(url.lastIndexOf("/")+1);
				 String bitmapPath = new StringBuilder(String.valueOf(PathConfig.imageDir)).append(filename).toString();
				 File file=new File(bitmapPath);
				 if (file.exists()){					 
					 BitmapFactory.Options options = new BitmapFactory.Options();
					 options.inTempStorage = new byte[16  * 1024];
					 options.inSampleSize=1;
					try (FileInputStream in = new FileInputStream(file)) {
			            bitmap = BitmapFactory.decodeStream(in,null,options);					
					} catch (IOException e) {
			            e.printStackTrace();
					}
					putBitmap(url, bitmap);
				}
			}
		}
        return bitmap;
    }
	
	  public static void displayImage(ImageView imageview, String imageurl) {		  
		 	imageurl.substring(imageurl.lastIndexOf("/")+1);
		 	imageview.setTag(imageurl);
	        Bitmap bitmap = getBitmap(imageurl);
	        if(!cache.containsKey(imageurl) || bitmap == null) {
	            if(FileUtils.imageExists(imageurl)) {
	                imageview.setImageBitmap(loadFromDisk(imageurl));
	                imageview.setVisibility(View.VISIBLE);
	            } else{
		            try{
		            	(new ImageLoadTask()).execute(new ImageView[] {
		                    imageview
		                });
		                imageview.setDrawingCacheEnabled(true);
		            } catch(IllegalStateException illegalstateexception) {
		            	illegalstateexception.printStackTrace();
		            }
	            }
	        } else{
	            imageview.setImageBitmap(bitmap);
	            imageview.setVisibility(View.VISIBLE);
	        }
	    }
	    
	    public static void putBitmap(String s, Bitmap bitmap1) {
	        cache.put(s, new SoftReference(bitmap1));
	    }

	    private static Bitmap getBitmap(String s) {
	        SoftReference softreference = (SoftReference)cache.get(s);
	        if(softreference != null && softreference.get() != null)
	            return (Bitmap)softreference.get();
	        else
	            return null;
	    }	
}
