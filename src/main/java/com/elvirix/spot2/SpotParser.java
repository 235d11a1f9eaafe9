/*
 * Turns JSON array text into a List of SpotInfo, with one entry for each element that is a JSON
 * object and twelve fields copied through opt getters. It returns null when the text does not
 * parse as an array and an empty list for "[]".
 */
package com.elvirix.spot2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SpotParser
{
    public static List parseSpotList(String spotsJson)
    {
        List spots = null;
        JSONObject itemObj;
        JSONArray array = JsonArrayUtils.toJsonArray(spotsJson);
        if (array != null){        
        	spots = new ArrayList();
            for (int i = 0, len = array.length(); i < len; i++)
            {
            	// An element that is not an object makes getJSONObject throw; it is skipped, so [
            	// {..}, 5, {..} ] yields two spots.
            	try {
            		itemObj = array.getJSONObject(i);
            	} catch (JSONException e) {
                    e.printStackTrace();
                    itemObj = null;
                }
                if (itemObj != null){                	
                    SpotInfo spot = new SpotInfo();
                    // The opt getters never throw: a missing key gives 0 or an empty string, and
                    // optInt turns a numeric string such as "7" into 7.
                    spot.setSpotId(itemObj.optInt("spotid"));
                    spot.setTitle(itemObj.optString("title"));
                    spot.setPackageName(itemObj.optString("packagename"));
                    spot.setDownUrl(itemObj.optString("downurl"));
                    spot.setWebUrl(itemObj.optString("weburl"));
                    spot.setMd5(itemObj.optString("md5_apk"));
                    spot.setPic(itemObj.optString("pic"));
                    spot.setSpotType(itemObj.optInt("spottype"));
                    spot.setClear(itemObj.optInt("clear"));
                    spot.setTestImei(itemObj.optString("testimei"));
                    spot.setStopTime(itemObj.optInt("stoptime"));
                    spot.setIntervalTime(itemObj.optInt("interval_time")); 
                    spots.add(spot); 
                }
            }
        }
        return spots;
    }
}
