/*
 * Turns a JSON array string into lists of quiz beans, one per object element and in array order.
 * toObjects gets the array from JsonArrayUtils and keeps only its object elements. Each parse
 * method then copies a fixed set of keys into a new bean through optString, so a missing key
 * becomes an empty string rather than an error. If JsonArrayUtils yields null, the result is an
 * empty list, never null.
 */
package com.utils;

import com.elvirix.spot2.JsonArrayUtils;
import com.medels.XinLiFirst;
import com.medels.XinLiFourth;
import com.medels.XinLiSecond;
import com.medels.XinLiThird;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the JSON arrays of XinliData into the com.medels beans, one per array element.
 */
public class JsonUtils
{
    /**
     * The helper is shared by all four parse methods, so they differ only in the bean they build
     * and the keys they copy.
     */
    private static List<JSONObject> toObjects(String json)
    {
        List<JSONObject> objects = new ArrayList<JSONObject>();
        JSONArray array = JsonArrayUtils.toJsonArray(json);
        if (array != null){
            for (int i = 0, len = array.length(); i < len; i++)
            {
                // optJSONObject returns null for elements that are not objects, such as numbers or
                // nested arrays, so [{"id":"1"},5] yields a single object and the 5 is skipped
                // silently.
                JSONObject itemObj = array.optJSONObject(i);
                if (itemObj != null){
                    objects.add(itemObj);
                }
            }
        }
        return objects;
    }

    public List<XinLiFirst> parseXinLiFirstFromJson(String json)
    {
        List<XinLiFirst> items = new ArrayList<XinLiFirst>();
        for (JSONObject itemObj : toObjects(json))
        {
            XinLiFirst item = new XinLiFirst();
            // optString also turns non-string values into text, so "id":1 is read as "1".
            item.setId(itemObj.optString("id"));
            item.setContent(itemObj.optString("content"));
            items.add(item);
        }
        return items;
    }

    public List<XinLiSecond> parseXinLiSecondFromJson(String json)
    {
        List<XinLiSecond> items = new ArrayList<XinLiSecond>();
        for (JSONObject itemObj : toObjects(json))
        {
            XinLiSecond item = new XinLiSecond();
            item.setId(itemObj.optString("id"));
            item.setFid(itemObj.optString("fid"));
            item.setContent(itemObj.optString("content"));
            items.add(item);
        }
        return items;
    }

    public List<XinLiThird> parseXinLiThirdFromJson(String json)
    {
        List<XinLiThird> items = new ArrayList<XinLiThird>();
        for (JSONObject itemObj : toObjects(json))
        {
            XinLiThird item = new XinLiThird();
            item.setId(itemObj.optString("id"));
            item.setSid(itemObj.optString("sid"));
            item.setContent(itemObj.optString("content"));
            items.add(item);
        }
        return items;
    }

    public List<XinLiFourth> parseXinLiFourthFromJson(String json)
    {
        List<XinLiFourth> items = new ArrayList<XinLiFourth>();
        for (JSONObject itemObj : toObjects(json))
        {
            XinLiFourth item = new XinLiFourth();
            // The options are looked up by tid, the question's id, because an option has no id key
            // of its own.
            item.setTid(itemObj.optString("tid"));
            item.setContent(itemObj.optString("content"));
            item.setAnswer(itemObj.optString("answer"));
            items.add(item);
        }
        return items;
    }
}
