/*
 * Parses text into a JSONArray and returns null, after printing the stack trace, when the text is
 * not a valid JSON array.
 */
package com.elvirix.spot2;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonArrayUtils
{
    public static JSONArray toJsonArray(String content)
    {
        JSONArray array;
        try
        {
            array = new JSONArray(content);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            array = null;
        }
        return array;
    }
}
